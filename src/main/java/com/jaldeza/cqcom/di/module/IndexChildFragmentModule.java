/*
 * Dagger module that puts the fragment's contract view into the graph and maps
 * IndexChildFragmentContract.Model onto IndexChildFragmentModel, both under fragment scope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;
import com.jaldeza.cqcom.mvp.model.IndexChildFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexChildFragmentModule {
    /**
     * Set only by the constructor; the view provider returns this same object each time.
     */
    private IndexChildFragmentContract.View mView;

    public IndexChildFragmentModule(IndexChildFragmentContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    IndexChildFragmentContract.View provideIndexChildFragmentView() {
        return this.mView;
    }

    /**
     * Dagger builds IndexChildFragmentModel and passes it in, so any request for the Model
     * contract gets that class.
     */
    @FragmentScope
    @Provides
    IndexChildFragmentContract.Model bindIndexChildFragmentModel(IndexChildFragmentModel model) {
        return model;
    }
}
