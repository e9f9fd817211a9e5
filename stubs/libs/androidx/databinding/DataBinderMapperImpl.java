// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates (it does
// not run in this build): DataBindingUtil asks it for the binding of an inflated layout. It maps the app's
// binding layouts to their *BindingImpl classes; these and the R class are looked up by name, since the
// library stand-ins compile without the app's sources.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String R_LAYOUT = "com.pagesix.android.R$layout";

  /** Each binding layout's name and its binding class. */
  private static final String[][] LAYOUTS = {
      {"host_model", "com.wellarex.nypost.databinding.HostModelBindingImpl"},
      {"menu_element", "com.wellarex.nypost.databinding.MenuElementBindingImpl"},
  };

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (String[] layout : LAYOUTS) {
      if (layoutId != 0 && layoutId == layoutIdOf(layout[0])) {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layout[0] + "_0").equals(tag)) {
          throw new IllegalArgumentException("The tag for " + layout[0] + " is invalid. Received: " + tag);
        }
        return newBinding(layout[1], component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (String[] layout : LAYOUTS) {
      if (("layout/" + layout[0] + "_0").equals(tag)) {
        return layoutIdOf(layout[0]);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's bindings declare no observable (BR) ids.
    return null;
  }

  private static int layoutIdOf(String name) {
    try {
      return Class.forName(R_LAYOUT).getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  private static ViewDataBinding newBinding(String className, DataBindingComponent component, View view) {
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No binding class " + className, e);
    }
  }
}
