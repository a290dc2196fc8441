/*
 * Supplies the RecruitmentContract.View to the graph. get() delegates to the static
 * provideRecruitmentView, which reads the view from a RecruitmentModule and refuses null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecruitmentModule_ProvideRecruitmentViewFactory implements Factory<RecruitmentContract.View> {
  private final RecruitmentModule module;

  public RecruitmentModule_ProvideRecruitmentViewFactory(RecruitmentModule module) {
    this.module = module;
  }

  @Override
  public RecruitmentContract.View get() {
    return provideRecruitmentView(module);
  }

  public static RecruitmentModule_ProvideRecruitmentViewFactory create(RecruitmentModule module) {
    return new RecruitmentModule_ProvideRecruitmentViewFactory(module);
  }

  public static RecruitmentContract.View provideRecruitmentView(RecruitmentModule instance) {
    // The module returns its stored view unchanged. Building RecruitmentModule with null therefore
    // makes this throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRecruitmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
