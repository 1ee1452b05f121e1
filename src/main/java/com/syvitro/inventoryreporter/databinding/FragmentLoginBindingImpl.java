/*
 * Binds the login layout to a LoginViewModel in both directions. The view model's observable
 * fields (login request model, username and password errors, progress flag) are pushed into the
 * views. Text typed into the two input fields is written back into the login request model, and
 * each keystroke also calls the view model's textChange. Every change sets a bit in mDirtyFlags
 * under the object's lock; executeBindings takes and clears those bits and refreshes only the
 * views whose inputs changed. The constructor marks everything dirty, so the first pass also
 * installs the text watchers.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.inventoryreporter.R;

/**
 * Implementing the OnTextChanged listener lets both callback objects route keystrokes back into
 * _internalCallbackOnTextChanged, tagged with their source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.syvitro.inventoryreporter.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id: the image view goes to slot 6
        // and the button to slot 7 of the bindings array. Slot 0 is the root and slots 1 to 5 are
        // the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inventory_reporter, 6);
        sViewsWithIds.put(R.id.action_login, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    // variables
    private androidx.databinding.InverseBindingListener fieldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back half of the two-way password binding. It reads the field's current text and
        // stores it in the model held by viewModel.loginModel. If the view model, its loginModel
        // field or the held model is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginModel.password
            //         is viewModel.loginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldPassword);
            // localize variables for thread safety
            // viewModel.loginModel
            androidx.databinding.ObservableField<com.syvitro.inventoryreporter.repo.model.LoginRequestModel> viewModelLoginModel = null;
            // viewModel
            com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel viewModel = mViewModel;
            // viewModel.loginModel.get()
            com.syvitro.inventoryreporter.repo.model.LoginRequestModel viewModelLoginModelGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginModel != null
            boolean viewModelLoginModelJavaLangObjectNull = false;
            // viewModel.loginModel.get() != null
            boolean viewModelLoginModelGetJavaLangObjectNull = false;
            // viewModel.loginModel
            viewModelLoginModel = ((viewModel) != null) ? viewModel.getLoginModel() : null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.loginModel != null
            viewModelLoginModelJavaLangObjectNull = (viewModelLoginModel) != (null);



            if (viewModelJavaLangObjectNull) {


                if (viewModelLoginModelJavaLangObjectNull) {


                    viewModelLoginModelGet = viewModelLoginModel.get();
                    // viewModel.loginModel.get() != null
                    viewModelLoginModelGetJavaLangObjectNull = (viewModelLoginModelGet) != (null);

                    if (viewModelLoginModelGetJavaLangObjectNull) {
                        // Only the held model's setter is called and loginModel itself is not set
                        // again, so this write does not by itself raise flag 0x4 and push the text
                        // back into the field.
                        viewModelLoginModelGet.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fieldUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the username field. getLoginModel is only called once the view model
        // is known to be non-null, which gives the same result as the password listener's ternary.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginModel.userName
            //         is viewModel.loginModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldUsername);
            // localize variables for thread safety
            // viewModel
            com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel viewModel = mViewModel;
            // viewModel.loginModel.get()
            com.syvitro.inventoryreporter.repo.model.LoginRequestModel viewModelLoginModelGet = null;
            // viewModel.loginModel
            androidx.databinding.ObservableField<com.syvitro.inventoryreporter.repo.model.LoginRequestModel> viewModelLoginModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginModel != null
            boolean viewModelLoginModelJavaLangObjectNull = false;
            // viewModel.loginModel.get() != null
            boolean viewModelLoginModelGetJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.loginModel
                viewModelLoginModel = viewModel.getLoginModel();
                // viewModel.loginModel != null
                viewModelLoginModelJavaLangObjectNull = (viewModelLoginModel) != (null);
                if (viewModelLoginModelJavaLangObjectNull) {


                    viewModelLoginModelGet = viewModelLoginModel.get();
                    // viewModel.loginModel.get() != null
                    viewModelLoginModelGetJavaLangObjectNull = (viewModelLoginModelGet) != (null);
                    if (viewModelLoginModelGetJavaLangObjectNull) {


                        viewModelLoginModelGet.setUserName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-slot array, using the tags of views with
     * expressions and the ids in sViewsWithIds for the rest.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding watches, local ids 0 to 3 in
        // onFieldChange. The views are handed over in the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            );
        // Tags were only needed to locate views during mapping; clearing them leaves the views'
        // tags free.
        this.fieldPassword.setTag(null);
        this.fieldPasswordLayout.setTag(null);
        this.fieldUsername.setTag(null);
        this.fieldUsernameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syvitro.inventoryreporter.generated.callback.OnTextChanged(this, 2);
        // Source ids 2 for password and 1 for username are the values
        // _internalCallbackOnTextChanged switches on.
        mCallback1 = new com.syvitro.inventoryreporter.generated.callback.OnTextChanged(this, 1);
        // Only invalidateAll sets bit 0x20, and only that bit installs the text watchers, so
        // without this call typed text would never reach the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x20 falls inside every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new view model makes the next pass
            // re-read all four observables and move the listener registrations to them.
            mDirtyFlags |= 0x10L;
        }
        // Informs anyone observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // usernameError, 1 showProgress, 2 loginModel, 3 passwordError. Each handler sets its own
        // bit, 0x1, 0x2, 0x4 or 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginModel((androidx.databinding.ObservableField<com.syvitro.inventoryreporter.repo.model.LoginRequestModel>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(androidx.databinding.ObservableField<java.lang.String> ViewModelUsernameError, int fieldId) {
        // fieldId 0 means the observable's whole value was replaced. Any other property id returns
        // false and sets no bit, so it causes no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginModel(androidx.databinding.ObservableField<com.syvitro.inventoryreporter.repo.model.LoginRequestModel> ViewModelLoginModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameError = null;
        java.lang.String viewModelLoginModelPassword = null;
        java.lang.String viewModelLoginModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError1 = null;
        // The view model is read once into a local so that every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelShowProgressGetBoolean = false;
        java.lang.String viewModelPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgress = null;
        com.syvitro.inventoryreporter.repo.model.LoginRequestModel viewModelLoginModelGet1 = null;
        java.lang.Boolean viewModelShowProgressGet = null;
        androidx.databinding.ObservableField<com.syvitro.inventoryreporter.repo.model.LoginRequestModel> viewModelLoginModel1 = null;

        // 0x31 is the usernameError bit 0x1, the viewModel bit 0x10 or the full-refresh bit 0x20.
        // For example, when only the username error changes the flags are 0x1, so only this read
        // and the matching setError run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                // The listener moves onto the current field. When viewModel is null the field
                // stays null and the old registration is dropped.
                updateRegistration(0, viewModelUsernameError);


            // read viewModel.usernameError.get()
            viewModelUsernameErrorGet = (viewModelUsernameError != null) ? viewModelUsernameError.get() : null;
        }
        // 0x34 covers loginModel 0x4 plus 0x10 and 0x20. Username and password are read together,
        // so a change to either refreshes both fields.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginModel
                    viewModelLoginModel1 = viewModel.getLoginModel();
                }
                updateRegistration(2, viewModelLoginModel1);


            // read viewModel.loginModel.get()
            viewModelLoginModelGet1 = (viewModelLoginModel1 != null) ? viewModelLoginModel1.get() : null;



            // With no model held, both strings stay null and the fields are set from null below.
            if (viewModelLoginModelGet1 != null) {
                // read viewModel.loginModel.userName
                viewModelLoginModelUserName = viewModelLoginModelGet1.getUserName();
                // read viewModel.loginModel.password
                viewModelLoginModelPassword = viewModelLoginModelGet1.getPassword();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError1 = viewModel.getPasswordError();
                }
                updateRegistration(3, viewModelPasswordError1);


            // read viewModel.passwordError.get()
            viewModelPasswordErrorGet = (viewModelPasswordError1 != null) ? viewModelPasswordError1.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // showProgress passes false to the progress helper.
                updateRegistration(1, viewModelShowProgress);


                // read viewModel.showProgress.get()
                viewModelShowProgressGet = (viewModelShowProgress != null) ? viewModelShowProgress.get() : null;


                // read safeUnbox(viewModel.showProgress.get())
                viewModelShowProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldPassword, viewModelLoginModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldUsername, viewModelLoginModelUserName);
        }
        // Watchers are attached only on a full refresh. setViewModel does not reattach them; they
        // need no rebinding because both paths read mViewModel when the text changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each watcher combines the text-changed callback that reaches textChange with the
            // inverse listener that writes the text back. The before and after callbacks are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fieldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fieldUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null error string is passed as is, clearing any error shown on the layout.
            this.fieldPasswordLayout.setError(viewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.fieldUsernameLayout.setError(viewModelUsernameErrorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The progress bar's visibility is left to the showProgress helper, driven by the
            // unboxed flag.
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.showProgress(this.progressBar, viewModelShowProgressGetBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both sources call the same textChange, so edits to either field are handled alike. A
        // null view model makes the keystroke a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.textChange();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.textChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usernameError
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel.loginModel
        flag 3 (0x8L): viewModel.passwordError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
