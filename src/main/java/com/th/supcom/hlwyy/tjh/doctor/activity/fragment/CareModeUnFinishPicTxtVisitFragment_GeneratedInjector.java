/*
 * Hilt entry point, installed in FragmentComponent, that declares the method through which that
 * component injects the @Inject fields of CareModeUnFinishPicTxtVisitFragment.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CareModeUnFinishPicTxtVisitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CareModeUnFinishPicTxtVisitFragment_GeneratedInjector {
  void injectCareModeUnFinishPicTxtVisitFragment(
      CareModeUnFinishPicTxtVisitFragment careModeUnFinishPicTxtVisitFragment);
}
