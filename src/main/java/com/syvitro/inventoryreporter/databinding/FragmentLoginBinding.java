/*
 * Gives the login screen typed access to seven views and the LoginViewModel it holds. Instances
 * come either from inflate, which builds R.layout.fragment_login, or from bind, which wraps a tree
 * already built. Overloads without a component fetch DataBindingUtil's default one and forward, so
 * every path ends in inflateInternal or the base bind with that layout id. The constructor only
 * stores views, and storing the model is left to a subclass.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.splash.login.LoginViewModel;

/**
 * Binding for the login form: the two text fields with their layouts, the login button, the logo
 * and the progress bar.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button actionLogin;

  @NonNull
  public final TextInputEditText fieldPassword;

  @NonNull
  public final TextInputLayout fieldPasswordLayout;

  @NonNull
  public final TextInputEditText fieldUsername;

  @NonNull
  public final TextInputLayout fieldUsernameLayout;

  @NonNull
  public final ImageView inventoryReporter;

  /**
   * ContentLoadingProgressBar delays showing and hiding, so a show() followed quickly by hide()
   * may never display it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Null until setViewModel runs in a subclass; getViewModel reads it back.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments arrive already resolved from the layout and are kept as final fields;
   * _localFieldCount goes to the base class.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionLogin, TextInputEditText fieldPassword, TextInputLayout fieldPasswordLayout,
      TextInputEditText fieldUsername, TextInputLayout fieldUsernameLayout,
      ImageView inventoryReporter, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLogin = actionLogin;
    this.fieldPassword = fieldPassword;
    this.fieldPasswordLayout = fieldPasswordLayout;
    this.fieldUsername = fieldUsername;
    this.fieldUsernameLayout = fieldUsernameLayout;
    this.inventoryReporter = inventoryReporter;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the login tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from fragment_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind builds; the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
