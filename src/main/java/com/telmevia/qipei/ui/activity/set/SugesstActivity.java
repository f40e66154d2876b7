/*
 * Shows the user's submitted feedback as a paged list of 20 rows per page. It offers
 * pull-to-refresh, load-more, a button that opens the feedback form, and item taps that open a
 * detail screen. Every load goes through userFeedback_list, which reads the shared page number:
 * refresh and onResume set it to 1, load-more raises it, and failures move it back. The first load
 * comes from onResume, which also reloads whenever the user returns from the form or the detail
 * screen.
 */
package com.telmevia.qipei.ui.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.SugesstAadapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserFeedbackBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SugesstActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    SugesstAadapter sugesstAadapter;
    /**
     * Page number of the current request, starting at 1; a response for page 1 replaces the list,
     * and any later page is appended.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugesst);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                userFeedback_list();

            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        sugesstAadapter = new SugesstAadapter(getApplicationContext());
        rv.setAdapter(sugesstAadapter);

        sugesstAadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {

                Intent intent = new Intent(getApplicationContext(), SuggestDetail.class);
                // The detail screen receives both the item's id and the whole item serialized as
                // JSON.
                intent.putExtra("userFeedbackId", sugesstAadapter.getAllData().get(position).getId());

                intent.putExtra("json", new Gson().toJson(sugesstAadapter.getAllData().get(position)));
                startActivityForResult(intent, 1);

            }

        });

        // page rises before the request and is rolled back if the request fails.
        sugesstAadapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                page++;
                userFeedback_list();
            }
        });

    }


    /**
     * Results are not used here; the list is reloaded in onResume instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;

            case R.id.btn:
                Intent intent = new Intent(getApplicationContext(), AddSuggest.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }




    /**
     * Reloads from page 1 each time the screen comes to the front, so any later pages already
     * loaded are replaced by the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();

        page = 1;
        userFeedback_list();

    }

    /**
     * Mirror of the loaded rows; it is cleared for page 1 and extended for later pages alongside
     * the adapter.
     */
    List<UserFeedbackBean> dateList = new ArrayList<>();

    void userFeedback_list() {
        // The refresh spinner stops at once, and the progress dialog stands in while the request
        // runs.
        swf.setRefreshing(false);

        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", page + "");
        map.put("limit", "20");

        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://api.autoparts.example/app/user/userFeedback/pageList", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();

                        showToast(Tools.NullToString(e.getDisplayMessage()));

                        // A failed first page empties the list; a failed later page keeps it
                        // and the page number goes back so the same page is requested again.
                        if (page > 1) {
                            page--;
                        } else {
                            sugesstAadapter.setDatas(new ArrayList<>());
                        }

                    }

                    @Override
                    public void onResponse(String arg0) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(arg0);
                            if (jsonObject.getInt("code") == 0) {

                                // count is the server's total number of entries, used below to
                                // decide whether more pages exist.
                                int count = jsonObject.getInt("count");

                                String data = jsonObject.getString("data");

                                Gson gson = new Gson();
                                List<UserFeedbackBean> list = gson.fromJson(data, new TypeToken<List<UserFeedbackBean>>() {
                                }.getType());

                                if (page == 1) {
                                    dateList.clear();
                                    dateList.addAll(list);
                                    sugesstAadapter.setDatas(dateList);
                                } else {
                                    dateList.addAll(list);
                                    sugesstAadapter.addDatas(list);
                                }

                                // Load-more stays on while the adapter holds fewer rows than
                                // count: with count 45, page 1 leaves 20 rows and keeps it on, and
                                // page 3 brings the total to 45 and turns it off.
                                if (count <= sugesstAadapter.getDataSize()) {

                                    sugesstAadapter.setHasNextPage(false);
                                } else {
                                    sugesstAadapter.setHasNextPage(true);

                                }


                            } else {

                                // A non-zero code shows the server's msg and undoes the page
                                // increase, so the next load-more asks for the same page again.
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                                if (page > 1) {
                                    page--;
                                }
                            }

                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }


                    }

                    // This also rolls the page back but, unlike onFailure, leaves the list
                    // unchanged on page 1.
                    @Override
                    public void onError(String arg0) {
                        dismissProgressDialog();
                        if (page > 1) {
                            page--;
                        }

                    }
                });
    }
}
