/*
 * Binds a list of drawable resource IDs into a RecyclerView, showing one image per row from the
 * item_view layout, and reports row taps to an optional listener. Each ViewHolder attaches its
 * click handler once, when it is created. Because the holder is an inner class, it reads the
 * adapter's current listener at tap time, so setClickListener may be called before or after rows
 * appear.
 */
package com.brirador.intigo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brirador.intigo.R;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private List<Integer> brandsList;
    private Context context;
    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    ClickListeners clickListener;


    public RecyclerAdapter(Context context, List<Integer> list) {
        brandsList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.ivBrand.setImageResource(brandsList.get(position));
    }

    @Override
    public int getItemCount() {
        return brandsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View layout;
        ImageView ivBrand;
        LinearLayout mParentView;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            ivBrand = v.findViewById(R.id.ivBrand);
            mParentView = v.findViewById(R.id.mParentView);
            mParentView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.mParentView) {
                if (clickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was
                    // removed or the data changed before the next layout, so the receiver can be
                    // given -1.
                    clickListener.onRowClick(getAdapterPosition());
                }
            }
        }
    }

    public void setClickListener(ClickListeners listener) {
        clickListener = listener;
    }

    public interface ClickListeners {
        void onRowClick(int pos);
    }

}
