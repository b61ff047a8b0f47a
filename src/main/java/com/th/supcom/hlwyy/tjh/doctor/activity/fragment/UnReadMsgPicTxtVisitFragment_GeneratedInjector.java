/*
 * Hilt entry point in the fragment component that lets Hilt's generated code inject an
 * UnReadMsgPicTxtVisitFragment's fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnReadMsgPicTxtVisitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnReadMsgPicTxtVisitFragment_GeneratedInjector {
  /**
   * Called by Hilt while the fragment attaches.
   */
  void injectUnReadMsgPicTxtVisitFragment(
      UnReadMsgPicTxtVisitFragment unReadMsgPicTxtVisitFragment);
}
