/*
 * Shows a list of icon resource ids and draws a ring on every cell whose id equals the static
 * AddHobbyActivity.selectedIcon. A tap stores the tapped id there and redraws all cells, so the
 * ring follows the value rather than the position.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.dailyremindertocheckin_android.AddHobbyActivity;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.sxg7.sw7.c4eoi.R;

import app.logic.core.IconAddPresenter;

import java.util.List;

public class IconAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The entries are drawable resource ids, passed straight to setImageResource.
     */
    public List<Integer> icons;
    /**
     * Must be a non-null IconAddPresenter, since onIconClick casts it to that type and throws on
     * null.
     */
    public OnIconAddListener listener;

    public interface OnIconAddListener {
    }

    public IconAddAdapter(AddHobbyActivity addHobbyActivity, List<Integer> list, OnIconAddListener onIconAddListener) {
        this.icons = list;
        this.listener = onIconAddListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon_add, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final int icon = this.icons.get(i);
        holder.iv_icon.setImageResource(icon);
        // Matching is by value, so if the same id appears twice, both cells show the ring.
        if (AddHobbyActivity.selectedIcon == icon) {
            holder.iv_round.setVisibility(View.VISIBLE);
        } else {
            holder.iv_round.setVisibility(View.GONE);
        }
        holder.csl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IconAddAdapter.this.onIconClick(holder, i, view);
            }
        });
    }

    private void onIconClick(ViewHolder viewHolder, int i, View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        // Taps are dropped while the holder has no position (-1) or its position is past the end
        // of the list.
        if (viewHolder.getAdapterPosition() >= this.icons.size() || viewHolder.getAdapterPosition() < 0) {
            return;
        }
        // The id is read at the current adapter position, not the bound i, so a moved cell stores
        // the icon it now shows.
        AddHobbyActivity.selectedIcon = this.icons.get(viewHolder.getAdapterPosition()).intValue();
        IconAddPresenter iconAddPresenter = (IconAddPresenter) this.listener;
        this.icons.get(i).intValue();
        if (iconAddPresenter != null) {
            // Rebinding every cell clears the old ring and shows the new one, because only cells
            // equal to selectedIcon keep it.
            notifyDataSetChanged();
        } else {
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.icons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.csl_main)
        public ConstraintLayout csl_main;
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.iv_round)
        public ImageView iv_round;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
