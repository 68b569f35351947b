/*
 * Lists one habit's entries in a RecyclerView, one row per item of records, each row showing the
 * item's date. Rows are read by position and the count comes from records.size() on each call, so
 * the list it was given is read live.
 */
package com.raldator.dailyremindertocheckin_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.sxg7.sw7.c4eoi.R;

import g.b.x;

/**
 * The checked-in days of one habit, one row each.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    public x<DataDB> records;

    public RecordAdapter(x<DataDB> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tv_record_date.setText(records.get(i).getDate());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_record_date;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_record_date = view.findViewById(R.id.tv_record_date);
        }
    }
}
