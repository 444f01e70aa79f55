/*
 * Dagger members injector that fills a VlistAdapter's fileHelper field: injectMembers asks the
 * stored provider for a FileHelper once per call and passes it to the static setter.
 */
package com.talsalix.vlist;

import com.talsalix.form.helper.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VlistAdapter_MembersInjector implements MembersInjector<VlistAdapter> {

    private final Provider<FileHelper> fileHelperProvider;

    public VlistAdapter_MembersInjector(Provider<FileHelper> fileHelperProvider) {
        this.fileHelperProvider = fileHelperProvider;
    }

    public static MembersInjector<VlistAdapter> create(Provider<FileHelper> fileHelperProvider) {
        return new VlistAdapter_MembersInjector(fileHelperProvider);
    }

    @Override
    public void injectMembers(VlistAdapter instance) {
        injectFileHelper(instance, fileHelperProvider.get());
    }

    /**
     * Static, so a FileHelper can be set without any provider; it overwrites the earlier value and
     * does no null check.
     */
    public static void injectFileHelper(VlistAdapter instance, FileHelper fileHelper) {
        instance.fileHelper = fileHelper;
    }
}
