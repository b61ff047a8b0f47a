/*
 * Entry point installed in the fragment component through which Hilt fills the @Inject fields of
 * an UnFinishPicTxtVisitFragment, namely its visit and account controllers.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnFinishPicTxtVisitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnFinishPicTxtVisitFragment_GeneratedInjector {

  void injectUnFinishPicTxtVisitFragment(UnFinishPicTxtVisitFragment unFinishPicTxtVisitFragment);
}
