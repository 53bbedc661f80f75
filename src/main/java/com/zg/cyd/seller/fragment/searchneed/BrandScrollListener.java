/*
 * Keeps the brand list's letter index bar and sticky letter header in step with scrolling. Each
 * scroll selects the letter of the first visible row. When the next row starts a new letter group,
 * the header is pushed up by as much as that row has climbed into it.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class BrandScrollListener extends RecyclerView.OnScrollListener
{
    final BrandAdapter holder;

    BrandScrollListener(BrandAdapter brandAdapter)
    {
        super();
        holder = brandAdapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        int fp = holder.fragment.layoutManager.findFirstVisibleItemPosition();
        if(holder.fragment.brands.size() > 0)
        {
            int select = holder.fragment.letterIndexOf(fp);
            holder.fragment.letterView.setSelectedIndex(select);

            // lp is the row just below the first visible one. next equals lp only when the lookup
            // for lp's initial returns lp itself, and next is -1 past the list end.
            int lp = fp + 1;
            int next = lp < holder.fragment.brands.size()
                    ? holder.fragment.findPositionByInitial(holder.fragment.brands, holder.fragment.initialAt(lp))
                    : -1;
            if(next == lp)
            {
                View v = recyclerView.getChildAt(0);
                if(v != null)
                {
                    // Example: a first child bottom at 30 px with a 48 px header gives -18, so the
                    // header is padded -18 and rises 18 px. A bottom at 60 px gives 12, and the
                    // padding resets.
                    int bottom = v.getBottom() - holder.fragment.overlayView.getHeight();
                    if(bottom <= 0)
                    {
                        holder.fragment.overlayRoot.setPadding(0, (bottom), 0, 0);
                        // select must lie in 0..26, the length of the index string.
                        holder.fragment.overlayView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(select)));
                    }
                    else
                    {
                        holder.fragment.overlayRoot.setPadding(0, 0, 0, 0);
                        holder.fragment.overlayView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(select)));
                    }
                }
            }
            else
            {
                holder.fragment.overlayRoot.setPadding(0, 0, 0, 0);
                holder.fragment.overlayView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(select)));
            }
        }
    }
}
