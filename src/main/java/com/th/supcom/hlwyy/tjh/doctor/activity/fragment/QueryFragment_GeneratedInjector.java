/*
 * Entry point installed in the fragment component through which Hilt injects a QueryFragment
 * instance, filling its @Inject fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QueryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QueryFragment_GeneratedInjector {

  void injectQueryFragment(QueryFragment queryFragment);
}
