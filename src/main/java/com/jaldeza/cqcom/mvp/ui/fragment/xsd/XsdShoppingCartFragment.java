/*
 * Shows a shopping cart grouped by shop, where each shop row holds a nested list of goods, and
 * keeps a running total of the selected goods' cost in the money field. onResume and
 * pull-to-refresh empty the adapter and call getData, which posts a cart_list request and, on the
 * UI thread, resets every shop and goods selection to 0 before filling ItemAdapter. The shop,
 * goods and select-all checkboxes change is_select flags and add or subtract number × cost_price
 * from money. GoodsItemAdapter reports its selected count back to its shop row through a callback.
 * The confirm button joins the selected cart ids and either starts Activity4 with them or, in
 * manage mode toggled by the del button, asks before posting a removal.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.entry.CartShoppingXsdBean;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class XsdShoppingCartFragment extends BaseFragment2 {
    @BindView(R.id.del)
    TextView del;
    @BindView(R.id.money_all)
    TextView money_all;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.total)
    LinearLayout total;
    @BindView(R.id.confirm)
    SharpTextView confirm;
    /**
     * Manage mode flag: when true, confirm removes the selected cart entries instead of starting
     * Activity4. Only the del click flips it.
     */
    private boolean isDel;
    /**
     * Running sum of number × cost_price over the selected goods. Every select handler and
     * setGoodsCount change it step by step, while getData and select_all reset it to 0.
     */
    private double money = 0;
    private ItemAdapter adapter;


    @Override
    protected int setLayoutId() {
        return R.layout.f_xsd_shopping_cart;
    }

    /**
     * getData appends with addAll, so the adapter is emptied first; without the clear, each resume
     * would show the cart rows twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.notifyDataSetChanged();
        recyclerView.setRefreshing(true);
        getData();

    }

    @Override
    protected void init() {
        recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh also unchecks select-all and zeroes the total label, because getData
        // resets every is_select flag to 0.
        recyclerView.setRefreshListener(() -> {
            selectAll.setChecked(false);
            money_all.setText("0.00");
            adapter.clear();
            adapter.notifyDataSetChanged();
            getData();

        });
    }

    /**
     * Posts cart_list for shop_type 1. A result equal to "0" is skipped, and any other result is
     * parsed as a CartShoppingXsdBean.
     */
    private void getData() {
        // money starts again from zero because every selection flag is cleared below.
        money = 0;
        Map<String, String> map = new HashMap<>();
        map.put("action", "cart_list");
        map.put("shop_type", "1");
        getDataPost(map, "https://shop.example/open/api/onlineshoppingcart.php", true, result -> {
            if (!result.equals("0")) {
                // Parsing and adapter updates are posted with runOnUiThread. requireNonNull throws
                // if getActivity returns null.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    CartShoppingXsdBean bean = new Gson().fromJson(result.toString(), CartShoppingXsdBean.class);
                    List<CartShoppingXsdBean.DataBean> data = bean.getData();
                    if (data != null) {
                        for (CartShoppingXsdBean.DataBean dataBean : data) {
                            // Selections sent by the server are discarded so that the flags agree
                            // with money, which was just reset to 0.
                            dataBean.setIs_select(0);
                            List<CartShoppingXsdBean.DataBean.ListBean> list = dataBean.getList();
                            if (list != null) {
                                for (CartShoppingXsdBean.DataBean.ListBean listBean : list) {
                                    listBean.setIs_select(0);
                                }
                            }
                        }
                        adapter.addAll(data);
                    } else {
                        // A null data list adds nothing, so load-more is stopped and the list
                        // stays empty.
                        adapter.stopMore();
                    }
                    recyclerView.setRefreshing(false);
                    selectAll.setChecked(false);
                    money_all.setText("0.00");
                });
            }


        });
    }

    @OnClick({R.id.back, R.id.del, R.id.select_all, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Builds a comma-separated id list. A fully selected shop contributes every goods
                // cartid; otherwise only goods whose own flag is 1 are added. For example, shop A
                // fully selected with carts 5 and 6, plus shop B with only cart 9 selected, gives
                // "5,6,9".
                StringBuilder ids = new StringBuilder();
                for (CartShoppingXsdBean.DataBean dataBean : adapter.getAllData1()) {
                    if (dataBean.getIs_select() == 1) {
                        for (CartShoppingXsdBean.DataBean.ListBean listBean : dataBean.getList()) {
                            // A separator is written before every id except the first, so the
                            // string has no leading or trailing comma.
                            if (ids.length() != 0) {
                                ids.append(",");
                            }
                            ids.append(listBean.getCartid());
                        }
                    } else if (dataBean.getIs_select() == 0) {
                        for (CartShoppingXsdBean.DataBean.ListBean listBean : dataBean.getList()) {
                            if (listBean.getIs_select() == 1) {
                                if (ids.length() != 0) {
                                    ids.append(",");
                                }
                                ids.append(listBean.getCartid());
                            }
                        }
                    }
                }

                // With nothing selected, a prompt is shown and no dialog or navigation follows.
                if (ids.length() == 0) {
                    showToast("请先选择商品");
                    return;
                }
                // In manage mode, delGoods runs only from the positive button; the negative button
                // does nothing.
                if (isDel) {
                    new ActionTextDialog(Objects.requireNonNull(getActivity()))
                            .builder()
                            .setTitle("确定移除吗?")
                            .setNegativeButton("取消", v -> {
                            })
                            .setPositiveButton("移除", v -> delGoods(ids.toString()))
                            .show();
                } else {
                    Intent intent = new Intent(getActivity(), Activity4.class);
                    intent.putExtra("index", 4);
                    intent.putExtra("ids", ids.toString());//需要结算的商品id
                    startActivity(intent);
                }
                break;
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.del:
                // Toggles manage mode and swaps the del and confirm labels with it. INVISIBLE
                // keeps the total bar's layout space while it is hidden.
                isDel = !isDel;
                del.setText(isDel ? "完成" : "管理");
                total.setVisibility(isDel ? View.INVISIBLE : View.VISIBLE);
                confirm.setText(isDel ? "删除" : "结算");
                break;
            case R.id.select_all:
                try {
                    // The total is rebuilt from zero. Checking adds each line's number ×
                    // cost_price, so 2 × 10.5 plus 1 × 3 gives 24.00.
                    money = 0;
                    for (CartShoppingXsdBean.DataBean dataBean : adapter.getAllData1()) {
                        if (selectAll.isChecked()) {
                            dataBean.setIs_select(1);
                        } else {
                            dataBean.setIs_select(0);
                        }
                        List<CartShoppingXsdBean.DataBean.ListBean> list = dataBean.getList();
                        for (int i = 0; i < list.size(); i++) {
                            double v = list.get(i).getNumber() * list.get(i).getCost_price();
                            if (selectAll.isChecked()) {
                                list.get(i).setIs_select(1);
                                money += v;
                            } else {
                                list.get(i).setIs_select(0);
                                // money was reset to 0 above, so this branch never subtracts and
                                // unchecking leaves the total at 0.00.
                                if (money > 0) {
                                    money -= v;
                                }
                            }
                        }


                    }
                    adapter.notifyDataSetChanged();
                    // The pattern groups thousands and always shows two decimals; in an English
                    // locale, 1234.5 becomes 1,234.50.
                    DecimalFormat df = new DecimalFormat("###,##0.00");
                    money_all.setText(df.format(money));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Posts cart_operation with type 3 for the joined ids. On any result other than "0", it
     * reloads the whole cart the same way onResume does.
     */
    private void delGoods(String ids) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "cart_operation");
        map.put("cart_id", ids);
        map.put("type", "3");
        getDataPost(map, "https://shop.example/open/api/onlineshoppingcart.php", true, result -> {
            if (!result.equals("0")) {
                requireActivity().runOnUiThread(() -> {
                    recyclerView.setRefreshing(true);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    getData();
                });
            }
        });
    }


    /**
     * One row per shop; each row feeds its goods to a nested GoodsItemAdapter.
     */
    private class ItemAdapter extends RecyclerArrayAdapter<CartShoppingXsdBean.DataBean> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }


        public class Holder extends BaseViewHolder<CartShoppingXsdBean.DataBean> {
            ImageView selected = $(R.id.selected);
            ImageView shop_logo = $(R.id.shop_logo);
            TextView shop_name = $(R.id.shop_name);
            RecyclerView recyclerView = $(R.id.recyclerView);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_shopping_cart_xsd);
            }

            @Override
            public void setData(CartShoppingXsdBean.DataBean data) {
                selected.setImageResource(data.getIs_select() == 1 ? R.mipmap.multiple_select : R.mipmap.multiple_select_off);
                GlideUtils.getInstance().setImg(data.getLogo_pic(), shop_logo);
                shop_name.setText(data.getShop_name());
                // A new GoodsItemAdapter is created on every bind, so the nested list is rebuilt
                // from data.getList each time the row is rebound, including after
                // notifyItemChanged.
                GoodsItemAdapter adapter = new GoodsItemAdapter(mContext);
                recyclerView.setAdapter(adapter);
                List<CartShoppingXsdBean.DataBean.ListBean> list = data.getList();
                if (list != null) {
                    adapter.addAll(list);
                }
                // The goods adapter reports how many of its goods are selected. The shop is marked
                // selected only when that count equals the list size: 3 of 3 selects it, 2 of 3
                // clears it.
                adapter.setCallBackObj(value -> {
                    try {
                        String v = String.valueOf(value);
                        int v1 = Integer.parseInt(v);//判断是否需要全选
                        if (v1 == Objects.requireNonNull(list).size()) {//全选
                            data.setIs_select(1);
                        } else {//非全选
                            data.setIs_select(0);
                        }
                        notifyItemChanged(getLayoutPosition());
                        // Select-all is checked only when every shop row is selected, which keeps
                        // it in step with single clicks.
                        int select = 0;
                        for (CartShoppingXsdBean.DataBean dataBean : getAllData1()) {
                            if (dataBean.getIs_select() == 1) {
                                select++;
                            }
                        }
                        selectAll.setChecked(select == getCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                adapter.setOnItemClickListener(position -> {
                    Intent intent = new Intent(getActivity(), GoodsDetailXsdActivity2.class);
                    // goods_id is read from the nested adapter's data at the clicked position.
                    intent.putExtra("goods_id", adapter.getAllData1().get(position).getGoods_id());
                    intent.putExtra("detail_view_finish", true);
                    startActivity(intent);

                });

                // Toggling a shop gives every goods item the opposite of the shop's previous flag.
                // Only goods whose flag actually changes move money: selecting adds cost for
                // unselected goods, and deselecting subtracts it for selected ones. For a shop
                // with lines costing 20 (selected) and 30 (not), selecting the shop adds only 30.
                selected.setOnClickListener(view -> {
                    try {
                        int is_select = data.getIs_select();
                        data.setIs_select(is_select == 0 ? 1 : 0);
                        notifyItemChanged(getLayoutPosition());
                        List<CartShoppingXsdBean.DataBean.ListBean> goods = adapter.getAllData1();
                        for (CartShoppingXsdBean.DataBean.ListBean good : goods) {
                            double cost = good.getNumber() * good.getCost_price();
                            if (is_select == 0) {//全选
                                if (good.getIs_select() == 0) {
                                    money += cost;
                                }
                            } else if (is_select == 1) {//未全选
                                if (good.getIs_select() == 1) {
                                    money -= cost;
                                }
                            }
                            // The flag is written after the money check because that check reads
                            // each item's old state.
                            good.setIs_select(is_select == 0 ? 1 : 0);

                        }
                        // The nested adapter is fully redrawn so that every goods checkbox image
                        // matches its new flag.
                        adapter.notifyDataSetChanged();
                        DecimalFormat df = new DecimalFormat("###,##0.00");
                        money_all.setText(df.format(money));
                        //判断是否全选
                        int select = 0;
                        for (CartShoppingXsdBean.DataBean dataBean : ItemAdapter.this.getAllData1()) {
                            if (dataBean.getIs_select() == 1) {
                                select++;
                            }
                        }
                        selectAll.setChecked(select == ItemAdapter.this.getCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }
        }
    }

    /**
     * Goods list of one shop. OnCreateViewHolder copies the current callBackObj into each holder,
     * so setCallBackObj has to be called before holders are created.
     */
    private class GoodsItemAdapter extends RecyclerArrayAdapter<CartShoppingXsdBean.DataBean.ListBean> {
        CallBackObj callBackObj;

        public void setCallBackObj(CallBackObj callBackObj) {
            this.callBackObj = callBackObj;
        }

        public GoodsItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            GoodsItemHolder holder = new GoodsItemHolder(parent);
            holder.setCallBackObj(callBackObj);
            return holder;
        }

        public class GoodsItemHolder extends BaseViewHolder<CartShoppingXsdBean.DataBean.ListBean> {
            CallBackObj callBackObj;
            ImageView selected = $(R.id.selected);
            ImageView goods_logo = $(R.id.goods_logo);
            TextView goods_name = $(R.id.goods_name);
            TextView goods_spec = $(R.id.goods_spec);
            TextView goods_price = $(R.id.goods_price);
            SharpTextView count_down = $(R.id.count_down);
            TextView count = $(R.id.count);
            SharpTextView count_up = $(R.id.count_up);

            public void setCallBackObj(CallBackObj callBackObj) {
                this.callBackObj = callBackObj;
            }

            public GoodsItemHolder(ViewGroup parent) {
                super(parent, R.layout.i_shopping_cart_goods_item_xsd);

            }

            @Override
            public void setData(CartShoppingXsdBean.DataBean.ListBean data) {
                if (data.getIs_select() == 1) {
                    selected.setImageResource(R.mipmap.multiple_select);
                } else {
                    selected.setImageResource(R.mipmap.multiple_select_off);
                }
                // Toggles one goods item, moves its number × cost_price into or out of money, then
                // reports the count of selected goods in this adapter through callBackObj.
                selected.setOnClickListener(view -> {
                    try {
                        float cost = data.getNumber() * data.getCost_price();
                        int is_select = data.getIs_select();
                        if (is_select == 1) {
                            data.setIs_select(0);
                            money -= cost;
                        } else if (data.getIs_select() == 0) {
                            data.setIs_select(1);
                            money += cost;
                        }
                        notifyItemChanged(getLayoutPosition());
                        DecimalFormat df = new DecimalFormat("###,##0.00");
                        money_all.setText(df.format(money));
                        int select = 0;
                        for (CartShoppingXsdBean.DataBean.ListBean listBean : getAllData1()) {
                            if (listBean.getIs_select() == 1) {
                                select++;
                            }
                        }
                        // The count lets the parent shop row decide whether the shop counts as
                        // fully selected.
                        callBackObj.callback(select);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                GlideUtils.getInstance().setImg(data.getGoods_pic(), goods_logo);
                goods_name.setText(data.getGoods_name());
                goods_spec.setText(data.getSpec_name());
                goods_price.setText(String.valueOf(data.getCost_price()));
                count.setText(String.valueOf(data.getNumber()));
                // Tapping the count opens a quantity dialog given stock_num. The chosen value goes
                // through setGoodsCount, just like the step buttons.
                count.setOnClickListener(view -> DialogUtils.showCartNumber(mContext, requireActivity().getWindow(), data.getStock_num(), value -> {
                    setGoodsCount(data, String.valueOf(value));
                }));

                // Decrement stops at 1, so a click at quantity 1 does nothing.
                count_down.setOnClickListener(view -> {
                    try {
                        int number = data.getNumber() - 1;
                        if (number > 0) {
                            setGoodsCount(data, String.valueOf(number));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                });
                // Increment is capped at stock_num parsed as an int: with stock 5, a quantity of 4
                // goes to 5 but 5 stays 5. A non-numeric stock throws, and the exception is only
                // printed.
                count_up.setOnClickListener(view -> {
                    try {
                        int number = data.getNumber() + 1;
                        if (number <= Integer.parseInt(data.getStock_num())) {
                            setGoodsCount(data, String.valueOf(number));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            /**
             * After success the old line cost leaves money and the new cost is added. For example,
             * 2 × 10 = 20 out and 3 × 10 = 30 in gives a net change of +10.
             */
            private void setGoodsCount(CartShoppingXsdBean.DataBean.ListBean data, String number) {

                // Type 2 with the new number updates the cart quantity on the server. Local state
                // changes only after a result other than "0".
                Map<String, String> map = new HashMap<>();
                map.put("action", "cart_operation");
                map.put("cart_id", data.getCartid());
                map.put("type", "2");
                map.put("number", number);
                getDataPost(map, "https://shop.example/open/api/onlineshoppingcart.php", true, result -> {
                    if (!result.equals("0")) {
                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                            // The old line cost has to leave money before setNumber, because
                            // afterwards getNumber returns the new quantity.
                            if (data.getIs_select() == 1) {
                                money -= data.getNumber() * data.getCost_price();
                            }
                            data.setNumber(Integer.parseInt(number));
                            notifyItemChanged(getLayoutPosition());
                            // The label is rewritten only for selected lines, since an unselected
                            // line never touched money.
                            if (data.getIs_select() == 1) {
                                money += data.getNumber() * data.getCost_price();
                                DecimalFormat df = new DecimalFormat("###,##0.00");
                                money_all.setText(df.format(money));
                            }

                        });
                    }
                });
            }
        }
    }
}
