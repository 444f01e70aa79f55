/*
 * Base binding for the item_user layout. It holds one button, btnUser, and two bindable variables:
 * the User shown and the UserClickListener called on a click. The getters return the protected
 * fields, and the abstract setters are implemented in ItemUserBindingImpl, which stores the value,
 * marks it dirty and notifies observers. The static inflate and bind overloads end in
 * inflateInternal or bind with R.layout.item_user, defaulting to DataBindingUtil's default
 * component.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsalix.R;
import com.talsalix.cleanarch.data.model.readonlyform.User;
import com.talsalix.cleanarch.presentation.readonlyform.UserClickListener;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUser;

  /**
   * Read when a click arrives and handed to the listener as is; may be null.
   */
  @Bindable
  protected User mUser;

  /**
   * When this is null, clicks on btnUser do nothing.
   */
  @Bindable
  protected UserClickListener mClickListener;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUser = btnUser;
  }

  /**
   * The implementation stores the user and requests a rebind; the click handler reads the value
   * only when a click happens.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setClickListener(@Nullable UserClickListener clickListener);

  @Nullable
  public UserClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as well as bound; the binding is
    // returned either way.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from item_user instead of inflating a new one.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
