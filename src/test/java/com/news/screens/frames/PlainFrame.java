/*
 * A minimal frame keyed "plain". Factory builds it from plain FrameParams, and HolderFactory
 * answers the "plain" view type with a Holder around a bare View. Tests can therefore check
 * registry lookup without inflating any layout.
 */
package com.news.screens.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.models.base.FrameParams;

/** A second frame type for the tests, registered before the body frame. */
public class PlainFrame extends Frame<FrameParams> {
    public PlainFrame(Context context, FrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        // Must match the view types HolderFactory declares, or no holder is found for this frame.
        return "plain";
    }

    @Override
    public void setFrameTextStyle() {
    }

    public static class Factory implements FrameFactory<FrameParams> {
        @Override
        public String typeKey() {
            // The params type key that selects this factory, for example {'type':'plain'}.
            return "plain";
        }

        @Override
        public Class<FrameParams> paramClass() {
            return FrameParams.class;
        }

        @Override
        public Frame<?> make(Context context, FrameParams params) {
            return new PlainFrame(context, params);
        }
    }

    public static class Holder extends FrameViewHolderRegistry.FrameViewHolder<PlainFrame> {
        Holder(View view) {
            super(view);
        }
    }

    public static class HolderFactory implements FrameViewHolderFactory<Holder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{"plain"};
        }

        @Override
        public Holder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewTypeId) {
            // An empty View in the inflater's context; no layout resource is inflated.
            return new Holder(new View(inflater.getContext()));
        }
    }
}
