/*
 * Lists selectable icons, each with an image and a name, and draws a ring on the one whose
 * position equals the static GuideActivity.selectedPosition. What a tap does depends on the
 * "is_first" preference, read with a default of true. When it is false, the tap opens
 * AddHobbyActivity with the icon's name and image. Otherwise the tap toggles the selection through
 * the GuidePresenter's activity, updates its confirm button, and redraws all cells.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.dailyremindertocheckin_android.AddHobbyActivity;
import com.raldator.dailyremindertocheckin_android.GuideActivity;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.raldator.dailyremindertocheckin_android.bean.IconBean;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import app.logic.core.GuidePresenter;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the context that starts AddHobbyActivity.
     */
    public GuideActivity activity;
    public List<IconBean> icons;
    /**
     * Must be a GuidePresenter, since onIconClick casts it to that type and throws when it is null
     * on the selection path.
     */
    public OnIconSelectListener listener;

    public interface OnIconSelectListener {
    }

    public IconAdapter(GuideActivity guideActivity, List<IconBean> list, OnIconSelectListener onIconSelectListener) {
        this.activity = guideActivity;
        this.icons = list;
        this.listener = onIconSelectListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        IconBean iconBean = this.icons.get(i);
        holder.iv_icon.setImageResource(iconBean.getImage());
        holder.tv_title.setText(iconBean.getName());
        // The selection is static on GuideActivity, so it outlives this adapter and is shared with
        // every other instance; -1 is the value a deselect stores.
        if (GuideActivity.selectedPosition == i) {
            holder.iv_round.setVisibility(View.VISIBLE);
        } else {
            holder.iv_round.setVisibility(View.GONE);
        }
        // The listener reads getAdapterPosition at tap time, not i, so a moved cell acts on the
        // icon it now shows.
        holder.csl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IconAdapter.this.onIconClick(holder, view);
            }
        });
    }

    private void onIconClick(ViewHolder viewHolder, View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        // NO_POSITION (-1) or a stale position past the list ends the tap without any change.
        if (viewHolder.getAdapterPosition() >= this.icons.size() || viewHolder.getAdapterPosition() < 0) {
            return;
        }
        if (!PreferenceUtil.getBoolean("is_first", true)) {
            PreferenceUtil.put("edit", false);
            PreferenceUtil.put("restart", false);
            Intent intent = new Intent(this.activity, AddHobbyActivity.class);
            intent.putExtra("name", this.icons.get(viewHolder.getAdapterPosition()).getName());
            intent.putExtra("image", this.icons.get(viewHolder.getAdapterPosition()).getImage());
            this.activity.startActivity(intent);
            return;
        }
        // On the selection path, the position, image and name are read once here and reused by
        // both branches.
        GuidePresenter guidePresenter = (GuidePresenter) this.listener;
        int adapterPosition = viewHolder.getAdapterPosition();
        int image = this.icons.get(viewHolder.getAdapterPosition()).getImage();
        String name = this.icons.get(viewHolder.getAdapterPosition()).getName();
        if (guidePresenter != null) {
            // Tapping the selected icon again clears the selection
            if (GuideActivity.selectedPosition == adapterPosition && !name.equals("")) {
                // On deselection, selectedName is cleared but selectedImage still takes the tapped
                // icon's image, and the confirm button returns to its plain look.
                GuideActivity.selectedPosition = -1;
                GuideActivity guideActivity = guidePresenter.activity;
                guideActivity.selectedName = "";
                guideActivity.selectedImage = image;
                if (PreferenceUtil.getBoolean("is_first", true)) {
                    guideActivity.tv_confirm.setText(guideActivity.getString(R.string.confirm));
                    guideActivity.tv_confirm.setTextColor(guideActivity.getResources().getColor(R.color.color_ffffff_100));
                    guideActivity.tv_confirm.setBackgroundResource(R.drawable.button_fefault);
                } else {
                    guideActivity.tv_confirm.setText(guideActivity.getString(R.string.self_hobby));
                    guideActivity.tv_confirm.setTextColor(guideActivity.getResources().getColor(R.color.color_13d3a8_100));
                    guideActivity.tv_confirm.setBackground(guideActivity.getDrawable(R.drawable.dialog_guide_cancle));
                }
            } else {
                // For example, tapping position 2 while 5 is selected makes 2 the selection,
                // stores its name and image on the activity, and gives the confirm button its sure
                // background.
                GuideActivity.selectedPosition = adapterPosition;
                GuideActivity guideActivity = guidePresenter.activity;
                guideActivity.selectedName = name;
                guideActivity.selectedImage = image;
                guideActivity.tv_confirm.setText(guideActivity.getString(R.string.confirm));
                guideActivity.tv_confirm.setTextColor(guideActivity.getResources().getColor(R.color.color_155551_100));
                guideActivity.tv_confirm.setBackground(guideActivity.getDrawable(R.drawable.background_sure));
            }
            Log.e("2425234", "ColorAndIcon: 111111");
            // A full redraw is needed because both the old and the new ring cells change, and only
            // the cell at the selected position shows iv_round.
            notifyDataSetChanged();
            return;
        }
        // Reached only when the listener is null.
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.icons.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields from the item view by their ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.csl_main)
        public ConstraintLayout csl_main;
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.iv_round)
        public ImageView iv_round;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
