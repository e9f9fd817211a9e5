/*
 * Fills the host_model views from a HostModel through a dirty-flag handshake. setHostModel or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, then copies the model's selected state, name and description into the
 * check box and the two text views. A null model leaves the check box unchecked and both texts
 * null.
 */
package com.wellarex.nypost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.news.screens.ui.misc.AsyncTextView;
import com.wellarex.nypost.utils.host.HostModel;

public class HostModelBindingImpl extends HostModelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout mboundView0;

  // bit 0: host model changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public HostModelBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings gathers four views into slots: slot 0 is the root ConstraintLayout and slots 1
    // to 3 are the check box, name and description, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HostModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
        , (AsyncTextView) bindings[3]
        );
    this.checkBox.setTag(null);
    this.nameView.setTag(null);
    this.descriptionView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first full pass, so the views are filled even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout binds one variable, recognised by its type.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // variableId is ignored, and a null argument fails the instanceof test and returns false, so
    // clearing the model has to go through setHostModel(null).
    if (variable instanceof HostModel) {
      setHostModel((HostModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHostModel(HostModel hostModel) {
    this.mHostModel = hostModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  // The bound model is a plain object: no observable field to watch.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock means a setHostModel that arrives after this snapshot
      // sets bit 0 again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hostModelSelected = false;
    HostModel hostModel = mHostModel;
    String hostModelName = null;
    String hostModelDescription = null;

    // Example: after setHostModel the flags are 1, and 1 & 3 is nonzero, so the getters run; with
    // flags 0 nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0 && hostModel != null) {
        hostModelSelected = hostModel.isSelected();
        hostModelName = hostModel.getName();
        hostModelDescription = hostModel.getDescription();
    }

    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, hostModelSelected);
        TextViewBindingAdapter.setText(this.nameView, hostModelName);
        TextViewBindingAdapter.setText(this.descriptionView, hostModelDescription);
    }
  }
}
