// Stand-in for the data-binding mapper of the VerificationCodeInputView library (com.wynsbin.vciv), which Maven
// Central does not serve; devicemanager's generated mapper lists it as a dependency. No layout of the app binds
// through it, so this mapper knows no layouts and no variables: every lookup answers "none" (null, 0), and the
// mappers that list it go on to the next one.
package com.wynsbin.vciv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
