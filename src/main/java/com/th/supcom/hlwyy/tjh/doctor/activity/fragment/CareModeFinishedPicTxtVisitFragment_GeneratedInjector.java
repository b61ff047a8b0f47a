/*
 * Declares one method that injects the fields of a CareModeFinishedPicTxtVisitFragment instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface CareModeFinishedPicTxtVisitFragment_GeneratedInjector {
  void injectCareModeFinishedPicTxtVisitFragment(
      CareModeFinishedPicTxtVisitFragment careModeFinishedPicTxtVisitFragment);
}
