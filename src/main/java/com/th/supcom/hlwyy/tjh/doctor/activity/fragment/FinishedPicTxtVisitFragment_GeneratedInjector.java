/*
 * Declares the one method through which a FinishedPicTxtVisitFragment receives its injected
 * members.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface FinishedPicTxtVisitFragment_GeneratedInjector {
  void injectFinishedPicTxtVisitFragment(FinishedPicTxtVisitFragment finishedPicTxtVisitFragment);
}
