// Stand-in for Brightcove's com.brightcove.player.edge.ErrorListener: by default logs catalog errors.
package com.brightcove.player.edge;

import android.util.Log;

import java.util.List;

public abstract class ErrorListener {

    public void onError(List<CatalogError> errors) {
        for (CatalogError error : errors) {
            Log.e("Catalog", String.valueOf(error.getMessage()));
        }
    }
}
