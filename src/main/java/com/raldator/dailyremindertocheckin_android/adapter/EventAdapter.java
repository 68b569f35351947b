/*
 * Shows events as cells in a RecyclerView and flips an event's check-in when its cell is tapped;
 * when there is at least one event, two placeholder cells follow the events. Each cell's icon and
 * name come from the record DataDB.getTheMomentDate finds for the event's create date. Its style
 * comes from the check-in flag and from whether the event's date is today. A tap on today's event
 * toggles the flag between the data manager's a() and c() calls, then posts a refresh of that
 * position to the listener.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.dailyremindertocheckin_android.MainActivity;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.sxg7.sw7.c4eoi.R;

import ui.animation.TouchScaleListener;
import app.config.AppConfig;
import ui.listeners.CheckInAdapterListener;
import ui.listeners.CheckInRefreshTask;

import g.b.n_2;
import g.b.x;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public n_2 dataManager;
    public x<DataDB> events;
    /**
     * Must be a non-null CheckInAdapterListener, since onEventClick casts it to that type and
     * throws on null.
     */
    public OnEventClickListener listener;
    /**
     * Month and day are not zero-padded, so a stored date counts as today only if it uses this
     * same unpadded form, because equals compares the strings exactly.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.d");

    public interface OnEventClickListener {
    }

    public EventAdapter(Activity activity, x<DataDB> eventList, n_2 dataManager, OnEventClickListener onEventClickListener) {
        this.activity = activity;
        this.events = eventList;
        this.dataManager = dataManager;
        this.listener = onEventClickListener;
    }

    public void setData(x<DataDB> eventList) {
        this.events = eventList;
        // The number of placeholder cells depends on the list size, so a full redraw is needed
        // whenever the list is replaced.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_event, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ConstraintLayout constraintLayout;
        int leftPadding;
        int rightPadding;
        if (i < this.events.size()) {
            viewHolder.srtl_event.setVisibility(View.VISIBLE);
            viewHolder.srtl_event_two.setVisibility(View.GONE);
            // Even positions get 20dp on the left and 8dp on the right, and odd ones the reverse,
            // so neighbouring cells mirror each other; bottom padding is 15dp either way.
            if (i % 2 == 0) {
                constraintLayout = viewHolder.csl_main;
                leftPadding = AppConfig.dpToPx(20.0f);
                rightPadding = AppConfig.dpToPx(8.0f);
            } else {
                constraintLayout = viewHolder.csl_main;
                leftPadding = AppConfig.dpToPx(8.0f);
                rightPadding = AppConfig.dpToPx(20.0f);
            }
            constraintLayout.setPadding(leftPadding, 0, rightPadding, AppConfig.dpToPx(15.0f));
            DataDB dataDB = this.events.get(i);
            // The icon and name shown come from this looked-up record, not from dataDB, while the
            // check-in state and date still come from dataDB.
            DataDB theMomentDate = DataDB.getTheMomentDate(this.dataManager, Long.valueOf(dataDB.getEventCreateDate()));
            viewHolder.iv_icon.setImageResource(theMomentDate.getIcon());
            viewHolder.tv_name.setText(theMomentDate.getName());
            viewHolder.srtl_event.setOnTouchListener(new TouchScaleListener(this));
            // There are three looks. A checked-in event gets the chosen background and full
            // opacity. An unchecked event dated today keeps full opacity with the off mark. Any
            // other date dims the icon and name to 0.6 with the close mark.
            if (dataDB.isCheckIn()) {
                viewHolder.srtl_event.setBackground(this.activity.getDrawable(R.drawable.background_event_choose));
                viewHolder.tv_name.setTextColor(this.activity.getResources().getColor(R.color.color_17504d_100));
                viewHolder.iv_choose.setImageResource(R.mipmap.icon_check_on);
                viewHolder.iv_icon.setAlpha(1.0f);
                viewHolder.tv_name.setAlpha(1.0f);
            } else {
                viewHolder.srtl_event.setBackground(this.activity.getDrawable(R.drawable.background_event_default));
                viewHolder.tv_name.setTextColor(this.activity.getResources().getColor(R.color.color_17504d_100));
                if (dataDB.getDate().equals(this.sdf.format(new Date()))) {
                    viewHolder.iv_icon.setAlpha(1.0f);
                    viewHolder.tv_name.setAlpha(1.0f);
                    viewHolder.iv_choose.setImageResource(R.mipmap.icon_check_off);
                } else {
                    viewHolder.iv_icon.setAlpha(0.6f);
                    viewHolder.tv_name.setAlpha(0.6f);
                    viewHolder.iv_choose.setImageResource(R.mipmap.icon_check_close);
                }
            }
            // The listener reads getAdapterPosition at tap time rather than capturing i, so a cell
            // that has moved since binding still acts on its current event.
            viewHolder.srtl_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventAdapter.this.onEventClick(viewHolder, view);
                }
            });
            return;
        }
        // Positions past the events are placeholder cells
        viewHolder.srtl_event.setVisibility(View.GONE);
        // Placeholders keep the same parity padding. A recycled holder may still carry an earlier
        // click listener, and onEventClick ignores it because the position is not below
        // events.size().
        viewHolder.srtl_event_two.setVisibility(View.VISIBLE);
        if (i % 2 != 0) {
            viewHolder.csl_main.setPadding(AppConfig.dpToPx(8.0f), 0, AppConfig.dpToPx(20.0f), AppConfig.dpToPx(15.0f));
        } else {
            viewHolder.csl_main.setPadding(AppConfig.dpToPx(20.0f), 0, AppConfig.dpToPx(8.0f), AppConfig.dpToPx(15.0f));
        }
    }

    @Override
    public int getItemCount() {
        // With no events the count is 0, so no placeholders appear; for example, 3 events give 5
        // positions, with 3 and 4 as placeholders.
        if (this.events.size() == 0) {
            return this.events.size();
        }
        // Two extra placeholder cells follow the events
        return this.events.size() + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull List list) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // An empty payload list means a full rebind; any payload takes the partial path below,
        // which leaves visibility and the click listener as they were.
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, i);
        } else {
            if (i % 2 != 0) {
                viewHolder.csl_main.setPadding(AppConfig.dpToPx(8.0f), 0, AppConfig.dpToPx(20.0f), AppConfig.dpToPx(15.0f));
            } else {
                viewHolder.csl_main.setPadding(AppConfig.dpToPx(20.0f), 0, AppConfig.dpToPx(8.0f), AppConfig.dpToPx(15.0f));
            }
            // There is no bound check here, so payloads must only be sent for positions below
            // events.size(); a placeholder position would index past the list.
            DataDB dataDB = this.events.get(i);
            DataDB theMomentDate = DataDB.getTheMomentDate(this.dataManager, Long.valueOf(dataDB.getEventCreateDate()));
            viewHolder.iv_icon.setImageResource(theMomentDate.getIcon());
            viewHolder.tv_name.setText(theMomentDate.getName());
            viewHolder.srtl_event.setOnTouchListener(new TouchScaleListener(this));
            if (dataDB.isCheckIn()) {
                viewHolder.srtl_event.setBackground(this.activity.getDrawable(R.drawable.background_event_choose));
                viewHolder.tv_name.setTextColor(this.activity.getResources().getColor(R.color.color_17504d_100));
                viewHolder.iv_choose.setImageResource(R.mipmap.icon_check_on);
                viewHolder.iv_icon.setAlpha(1.0f);
                viewHolder.tv_name.setAlpha(1.0f);
                return;
            }
            viewHolder.srtl_event.setBackground(this.activity.getDrawable(R.drawable.background_event_default));
            viewHolder.tv_name.setTextColor(this.activity.getResources().getColor(R.color.color_17504d_100));
            if (dataDB.getDate().equals(this.sdf.format(new Date()))) {
                viewHolder.iv_icon.setAlpha(1.0f);
                viewHolder.tv_name.setAlpha(1.0f);
                viewHolder.iv_choose.setImageResource(R.mipmap.icon_check_off);
                return;
            }
            viewHolder.iv_icon.setAlpha(0.6f);
            viewHolder.tv_name.setAlpha(0.6f);
            viewHolder.iv_choose.setImageResource(R.mipmap.icon_check_close);
        }
    }

    private void onEventClick(ViewHolder viewHolder, View view) {
        DataDB dataDB;
        boolean checkedIn;
        // A tap is ignored when the holder no longer maps to an event (a placeholder, or
        // NO_POSITION while detached) or when isFastClick reports true.
        if (viewHolder.getAdapterPosition() >= this.events.size() || viewHolder.getAdapterPosition() < 0 || BaseActivity.isFastClick()) {
            return;
        }
        // Only today's events can be checked in
        if (!this.events.get(viewHolder.getAdapterPosition()).getDate().equals(this.sdf.format(new Date()))) {
            ((MainActivity) this.activity).showTip(7);
            return;
        }
        // Taps on other days end above with showTip(7), which needs activity to be a MainActivity.
        // Here the flag is flipped after a() and before c() on the data manager.
        this.dataManager.a();
        // The flag is inverted; for example, tapping a checked-in event dated today sets checkIn
        // to false.
        if (this.events.get(viewHolder.getAdapterPosition()).isCheckIn()) {
            dataDB = this.events.get(viewHolder.getAdapterPosition());
            checkedIn = false;
        } else {
            dataDB = this.events.get(viewHolder.getAdapterPosition());
            checkedIn = true;
        }
        dataDB.setCheckIn(checkedIn);
        this.dataManager.c();
        CheckInAdapterListener checkInAdapterListener = (CheckInAdapterListener) this.listener;
        if (checkInAdapterListener == null) {
            throw null;
        }
        // The refresh runs 50 ms later on the looper of the thread that handled the tap, and the
        // position passed is the one read now, at posting time.
        new Handler().postDelayed(new CheckInRefreshTask(checkInAdapterListener, viewHolder.getAdapterPosition()), 50L);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.csl_main)
        public ConstraintLayout csl_main;
        @BindView(R.id.iv_choose)
        public ImageView iv_choose;
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.srtl_event)
        public RelativeLayout srtl_event;
        @BindView(R.id.srtl_event_two)
        public RelativeLayout srtl_event_two;
        @BindView(R.id.tv_name)
        public TextView tv_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The framework calls this two-argument form; every holder comes from onCreateViewHolder, so
     * the cast to ViewHolder holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ViewHolder) viewHolder, i);
    }
}
