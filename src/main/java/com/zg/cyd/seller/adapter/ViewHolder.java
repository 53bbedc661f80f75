/*
 * Wraps a recycler row and caches its child views by id, so repeated lookups skip findViewById.
 * setText and setImageUri return the holder so calls can be chained, as DemandOrderAdapter does.
 */
package com.zg.cyd.seller.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.listener.AspectRatioImageListener;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id; each holder has its own cache, which lives as long as the holder.
     */
    private final SparseArray<View> views;

    public ViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageUri(int id, String url, boolean best) {
        SimpleDraweeView imageView = null;
        // If the view is not a SimpleDraweeView, the cast fails here and is rethrown with a
        // message naming the required type.
        try {
            imageView = (SimpleDraweeView) findView(id);
        } catch (Exception e) {
            throw new RuntimeException("the ImageView must use SimpleDraweeView");
        }

        // Passing the old controller lets Fresco reuse it for the new URI, and animated images
        // start playing once loaded.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setAutoPlayAnimations(true)
                .setUri(url);

        // An AspectRatioImageListener for the view is attached only when best is true.
        if (best) {
            controller.setControllerListener(new AspectRatioImageListener(imageView));
        }
        imageView.setController(controller.build());
        return this;
    }

    public <T extends View> T findView(int id) {
        // The cast is unchecked, so a caller that assigns the result to the wrong type gets a
        // ClassCastException at its own call site. A null lookup is stored but looked up again
        // next time, because get then returns null.
        T view = (T) views.get(id);
        if (view == null) {
            view = (T) itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
