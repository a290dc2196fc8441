package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/** Stand-in for MVPArms: a fragment whose events the framework pushes into its subject. */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
