package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
