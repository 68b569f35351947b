/*
 * Builds one banner page for a RecordBean: it inflates the record layout, fills in the title,
 * duration, day count and icon, and styles the state label by the bean's position value (0 in
 * progress, 1 finished, anything else failed). It then loads the check-in records for the bean's
 * create date and shows either a vertical list through RecordAdapter or the no-record panel. Three
 * click handlers open AddHobbyActivity in edit or restart mode or show a share dialog. The
 * database and adapter fields are overwritten on every createView call, so they refer to the page
 * built most recently.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dailyremindertocheckin_android.AddHobbyActivity;
import com.raldator.dailyremindertocheckin_android.adapter.RecordAdapter;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.raldator.dailyremindertocheckin_android.bean.RecordBean;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.dailyremindertocheckin_android.util.DialogUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.ms.banner.holder.BannerViewHolder;
import com.sxg7.sw7.c4eoi.R;

import g.b.n_2;
import g.b.x;

import java.util.Objects;

public class RecordViewHolder implements BannerViewHolder {
    public n_2 database;
    public RecordAdapter adapter;

    @Override
    public View createView(final Context context, int position, Object data) {
        RecordBean recordBean = (RecordBean) data;
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_record, null);
        //标题文字
        TextView tvTitle = view.findViewById(R.id.tv_title);
        //状态
        TextView tvState = view.findViewById(R.id.tv_state);
        //总累计天数
        TextView tvTotalTimes = view.findViewById(R.id.tv_total_times);
        //剩余天数
        TextView tv_remain_times = view.findViewById(R.id.tv_remain_times);
        //分享按钮
        TextView tv_share = view.findViewById(R.id.tv_share);
        //记录图标
        ImageView iv_icon = view.findViewById(R.id.iv_icon);

        //有打卡记录的时候
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        //失败的时候
        RelativeLayout rtl_default = view.findViewById(R.id.rtl_default);
        //无打卡记录的时候
        RelativeLayout rtl_no_date_record = view.findViewById(R.id.rtl_no_date_record);
        //重新开始
        TextView tv_restart = view.findViewById(R.id.tv_restart);

        //赋值
        tvTitle.setText(recordBean.getName());
        tvTotalTimes.setText(recordBean.getTimeLong());
        tv_remain_times.setText(recordBean.getCheckDay() + "");
        iv_icon.setImageResource(recordBean.getIcon());

        switch (recordBean.getPosition()) {
            case 0:
                tvState.setText("坚持中");
                tv_remain_times.setTextColor(context.getResources().getColor(R.color.color_13d3a8_100));
                tvState.setBackgroundResource(R.drawable.background_remianing);
                tvState.setTextColor(context.getResources().getColor(R.color.color_13d3a8_100));
                break;
            case 1:
                tvState.setText("已完成");
                tv_remain_times.setTextColor(context.getResources().getColor(R.color.color_eda03b_100));
                tvState.setBackgroundResource(R.drawable.background_finish);
                tvState.setTextColor(context.getResources().getColor(R.color.color_eda03b_100));
                break;
            // Any position other than 0 or 1 lands here, so the record list is hidden and the
            // failure panel is shown.
            default:
                tvState.setText("失败啦");
                tv_remain_times.setTextColor(context.getResources().getColor(R.color.color_e13f3f_100));
                recycleview.setVisibility(View.GONE);
                rtl_default.setVisibility(View.VISIBLE);
                tvState.setBackgroundResource(R.drawable.background_error);
                tvState.setTextColor(context.getResources().getColor(R.color.color_e13f3f_100));
                break;
        }


        //查询打卡数据
        database = n_2.m();
        // Records are fetched by the bean's create date; a null result and an empty one both show
        // the no-record panel.
        x<DataDB> momentListTrue = DataDB.getTheMomentListTrue(database, recordBean.getCreate_date());
        if (momentListTrue == null || momentListTrue.size() == 0) {//无打卡记录
            rtl_no_date_record.setVisibility(View.VISIBLE);
            recycleview.setVisibility(View.GONE);
        } else {//有打卡数据
            rtl_no_date_record.setVisibility(View.GONE);
            //失败状态不显示记录
            if (recordBean.getPosition() != 2) {
                // Each call creates its own adapter and layout manager, because each page has its
                // own RecyclerView.
                adapter = new RecordAdapter(momentListTrue);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycleview.setLayoutManager(layoutManager);
                recycleview.setAdapter(adapter);
            } else {
                recycleview.setVisibility(View.GONE);
            }


        }
        tvTitle.setOnClickListener(v -> {
            // A tap is ignored whenever BaseActivity.isFastClick() returns true; the share and
            // restart handlers use the same guard.
            if (BaseActivity.isFastClick()) return;

            //编辑中
            PreferenceUtil.put("default_position", position);
            PreferenceUtil.put("edit", true);
            PreferenceUtil.put("restart", false);

            Intent addHobbyIntent = new Intent(context, AddHobbyActivity.class);
            // Objects.requireNonNull throws NullPointerException on a null create date, so the
            // activity is not started in that case.
            addHobbyIntent.putExtra("create_date", Objects.requireNonNull(recordBean.getCreate_date()));

            context.startActivity(addHobbyIntent);
        });
        tv_share.setOnClickListener(v -> {
            if (BaseActivity.isFastClick()) return;
            // The dialog gets the name, day count and icon straight from the bean captured by this
            // lambda.
            DialogUtil.showShareDialog(context, recordBean.getName(), recordBean.getCheckDay(), recordBean.getIcon());
        });
        //重新开始一期
        tv_restart.setOnClickListener(v -> {
            if (BaseActivity.isFastClick()) return;
            //重新开始一期
            PreferenceUtil.put("edit", false);
            PreferenceUtil.put("restart", true);
            Intent addHobbyIntent = new Intent(context, AddHobbyActivity.class);
            addHobbyIntent.putExtra("create_date", Objects.requireNonNull(recordBean.getCreate_date()));

            context.startActivity(addHobbyIntent);
        });
        return view;
    }
}
