/*
 * Fills a NavigationView menu from the app metadata's drawer items and manages the expanding and
 * collapsing of item groups. Construction builds the menu when the app and its menu items are
 * present: a Settings entry is appended to the metadata list if missing, items are bucketed by
 * their group string, and the first item of each group becomes a header whose arrow, for
 * collapsible groups, calls toggleGroup. toggleGroup flips the children's visibility and posts an
 * ExpandEvent on the EventBus, while a search tap runs its listener and then clears the check
 * marks of every item built.
 */
package com.wellarex.nypost.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.news.screens.events.EventBus;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPBaseNewskitApp;
import com.wellarex.nypost.events.ExpandEvent;
import com.wellarex.nypost.models.DrawerItem;
import com.wellarex.nypost.models.NYPPublicationMetadata;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NavigationOldViewHelper {

  /**
   * The comparator lets a null group be a key: null sorts before any string and equals another
   * null, so items without a group share one bucket. Each list holds the header first, then the
   * children in metadata order.
   */
  private TreeMap<String, List<MenuItem>> menuGroups = new TreeMap<>((a, b) ->
      a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b)));
  private NavigationView navigationView;
  private NYPBaseNewskitApp app;
  private final EventBus eventBus;
  /**
   * Maps every created MenuItem, header or child, to its DrawerItem in insertion order; uncheckAll
   * walks its keys.
   */
  private final Map<MenuItem, DrawerItem> itemsByMenuItem = new LinkedHashMap<>();
  private TypefaceUtil typefaceUtil;

  public NavigationOldViewHelper(NavigationView navigationView, NYPBaseNewskitApp app, EventBus eventBus, TypefaceUtil typefaceUtil) {
    this.navigationView = navigationView;
    this.app = app;
    this.eventBus = eventBus;
    this.typefaceUtil = typefaceUtil;
    // With a null app or null menu items the menu is left as it is.
    if (app != null && app.getMenuItems() != null) {
      buildMenu();
    }
  }

  private void addSettingsItem() {
    // Matching is by the exact name "Settings"; the added item goes into the metadata's own list,
    // so a later build finds it and adds no second one.
    boolean isSettings = false;
    for (DrawerItem item : app.getMetadata().getMenu()) {
      if (item.name.equals("Settings")) {
        isSettings = true;
        break;
      }
    }

    if (!isSettings) {
      DrawerItem item = new DrawerItem();
      item.group = "setting";
      item.id = "setting";
      item.name = "Settings";
      app.getMetadata().getMenu().add(item);
    }
  }

  private void buildMenu() {
    // Clearing both first makes a rebuild replace the entries rather than add them a second time.
    navigationView.getMenu().clear();
    menuGroups.clear();
    addSettingsItem();

    // Menu group id: incremented for each new group, shared by its children
    int j = 0;
    // The item id given to add is the index i in the metadata list, so an item id maps back to its
    // position there.
    for (int i = 0; i < app.getMetadata().getMenu().size(); i++) {
      final DrawerItem item = app.getMetadata().getMenu().get(i);
      // The saved-articles entry is routed to the collections theater whatever theater and screen
      // the metadata gave.
      if ("saved-articles".equalsIgnoreCase(item.id)) {
        item.theater = "collections";
        item.screenId = "saved-articles";
      }
      List<MenuItem> menuGroup = menuGroups.get(item.group);
      if (menuGroup == null) {
        boolean collapsible = item.collapsible != null
            && item.collapsible;
        // ++j gives each new group a fresh group id starting at 1; a non-collapsible header is
        // checkable like any leaf, while a collapsible one only expands.
        MenuItem groupItem =
            navigationView.getMenu().add(++j, i, 0, item.name).setCheckable(!collapsible);
        groupItem.setActionView(collapsible
            ? createArrowView(groupItem, navigationView.getContext())
            : null);
        List<MenuItem> groupList = new ArrayList<>();
        groupList.add(groupItem);
        menuGroups.put(item.group, groupList);
        itemsByMenuItem.put(groupItem, item);
      } else {
        // Whether the group collapses is read back from its header, since only collapsible headers
        // got an action view. Children of a collapsible group are indented by three spaces and
        // start hidden, so a collapsible group of a header and two items shows one row until its
        // arrow is tapped.
        boolean collapsible = menuGroup.get(0).getActionView() != null;
        String text = collapsible ? "   " + item.name : item.name;
        // j is the id of the most recently created group at this point.
        MenuItem child =
            navigationView.getMenu().add(j, i, 0, text).setCheckable(true);
        child.setVisible(!collapsible);
        menuGroup.add(child);
        itemsByMenuItem.put(child, item);
      }
    }

    applyMenuTypefaces();
  }

  private ImageView createArrowView(@NonNull final MenuItem item, final Context context) {
    ImageView arrow = new ImageView(context);
    arrow.setImageResource(R.drawable.arrow_down);
    arrow.setPadding(0, 0, 0, 0);
    arrow.setOnClickListener(v -> onArrowClicked(item, v));
    return arrow;
  }

  private void onArrowClicked(final MenuItem item, final View v) {
    toggleGroup(item);
  }

  private void onSearchClicked(View.OnClickListener listener, final View v) {
    listener.onClick(v);
    uncheckAll();
  }

  private void applyMenuTypefaces() {
    for (int i = 0; i < navigationView.getMenu().size(); i++) {
      String menuTitle = navigationView.getMenu().getItem(i).getTitle().toString();
      // Only the exact titles "Saved Articles" and "Settings" take the highlighted font; indented
      // child titles carry leading spaces and so never match.
      Typeface typeface = typefaceUtil.getTypeface(navigationView.getContext(),
          !menuTitle.equals("Saved Articles") && !menuTitle.equals("Settings")
              ? typefaceUtil.getFonts().getMenuItemFont()
              : typefaceUtil.getFonts().getHighlightedMenuItemFont());
      SpannableString spannableString = new SpannableString(menuTitle);
      // The span covers the whole title, so the full text is measured and drawn in the chosen
      // typeface.
      spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, spannableString.length(),
          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      navigationView.getMenu().getItem(i).setTitle(spannableString);
    }
  }

  public void uncheckAll() {
    for (MenuItem menuItem : itemsByMenuItem.keySet()) {
      menuItem.setChecked(false);
    }
  }

  public void toggleGroup(MenuItem groupMenu) {
    // Every group holding an item whose title equals the tapped header's title is toggled.
    for (Map.Entry<String, List<MenuItem>> entry : menuGroups.entrySet()) {
      for (MenuItem menuItem : entry.getValue()) {
        if (menuItem.getTitle()
            .equals(groupMenu.getTitle())) {
          for (int i = 0; i < entry.getValue()
              .size(); i++) {
            // Index 0 is the header. Its ExpandEvent goes out before the children flip and carries
            // the visibility the children are about to take.
            if (i != 0) {
              MenuItem item = entry.getValue()
                  .get(i);
              item.setVisible(!item.isVisible());
              // Set on each child in turn, so the arrow ends up matching the last child's new
              // visibility: up when shown, down when hidden.
              if (groupMenu.getActionView() != null) {
                @DrawableRes int icon =
                    item.isVisible() ? R.drawable.arrow_up : R.drawable.arrow_down;
                ((ImageView) groupMenu.getActionView()).setImageResource(icon);
              }
            } else {
              MenuItem item = entry.getValue()
                  .get(i);
              // The expanded flag is the negation of child 1's visibility before its flip, so
              // hidden children give true; a header with no children sends its own visibility.
              eventBus.send(new ExpandEvent(groupMenu.getTitle()
                  .toString(), entry.getValue().size() > 1
                  ? !entry.getValue().get(1).isVisible() : item.isVisible()));
            }
          }
        }
      }
    }
  }

  /**
   * Header view 0 has to exist and contain search_container for the listener to be attached.
   */
  public void setSearchClickListener(View.OnClickListener listener) {
    navigationView.getHeaderView(0)
        .findViewById(R.id.search_container)
        .setOnClickListener(view -> onSearchClicked(listener, view));
  }
}
