package com.wellarex.nypost.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.news.screens.ui.misc.AsyncTextView;
import com.pagesix.android.R;
import com.wellarex.nypost.utils.MenuElementUi;

public class MenuElementBindingImpl extends MenuElementBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with id expandable_arrow is mapped by id into slot 2, and the constructor passes
    // that slot as expandButton.
    sViewsWithIds.put(R.id.expandable_arrow, 2);
  }
  private final ConstraintLayout mboundView0;

  // bit 0: menu element changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public MenuElementBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 is the root layout, 1 is the title view and 2 is the id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MenuElementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (AsyncTextView) bindings[1]
        );
    // Only the root and title tags are cleared; slot 2 was found by id, not by tag.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menuName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the title is written on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone makes the title be written, so a pending bit 0 need not be kept.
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
    if (variable instanceof MenuElementUi) {
      setMenuElement((MenuElementUi) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMenuElement(MenuElementUi menuElement) {
    this.mMenuElement = menuElement;
    synchronized(this) {
      // The OR keeps a pending full rebind; notify and rebind run outside the lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Snapshot and clear under the lock, so a concurrent setMenuElement sets new bits and causes
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String menuElementTitle = null;
    MenuElementUi menuElement = mMenuElement;

    // A null element leaves the title null.
    if ((dirtyFlags & 0x3L) != 0 && menuElement != null) {
        menuElementTitle = menuElement.getName();
    }

    // Only the title is written here; expandButton is never touched by this binding.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.menuName, menuElementTitle);
    }
  }
}
