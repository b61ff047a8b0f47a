package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
