/*
 * A bare App model with no menu items, plus a Gson-backed parser that names KitApp as its type.
 */
package com.news.screens;

import com.google.gson.Gson;
import com.news.screens.models.base.App;
import com.news.screens.models.base.MenuItem;
import com.news.screens.repository.parse.AppParser;

import java.util.Collections;
import java.util.List;

/** The host's App model and its parser, as a host app declares them. */
public class KitApp extends App<Object> {
    @Override
    public List<MenuItem> getMenuItems() {
        return Collections.emptyList();
    }

    public static class Parser extends AppParser<App<?>> {
        public Parser(Gson gson) {
            super(gson);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Class<App<?>> getType() {
            // The raw cast lets KitApp.class be returned under the declared Class<App<?>> type.
            return (Class) KitApp.class;
        }
    }
}
