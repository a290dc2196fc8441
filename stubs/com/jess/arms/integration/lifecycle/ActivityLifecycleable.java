package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/** Stand-in for MVPArms: an activity whose events the framework pushes into its subject. */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
