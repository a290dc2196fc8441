/*
 * Binds EvaluationActivity's annotated view fields and its single click handler to a view tree,
 * then releases them again. The constructor looks up each required id under source and casts it
 * into the matching field. Every clickable id gets a DebouncingOnClickListener that forwards to
 * onViewClicked. The clickable views are kept in private fields so unbind can detach their
 * listeners after nulling the activity's fields. A second unbind throws.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  private View ivImg1View;
  private View ivImg1DelView;
  private View ivImg2View;
  private View ivImg2DelView;
  private View ivImg3View;
  private View ivImg3DelView;
  private View backView;
  private View confirmView;

  /**
   * Uses the window's decor view as the lookup root, so it only finds the views once the
   * activity's content view has been set.
   */
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that also needs a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error message.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", RoundedImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsNun = Utils.findRequiredViewAsType(source, R.id.goodsNun, "field 'goodsNun'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.speedScore = Utils.findRequiredViewAsType(source, R.id.speed_score, "field 'speedScore'", RatingBar.class);
    target.goodsScore = Utils.findRequiredViewAsType(source, R.id.goods_score, "field 'goodsScore'", RatingBar.class);
    target.serviceScore = Utils.findRequiredViewAsType(source, R.id.service_score, "field 'serviceScore'", RatingBar.class);
    target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.goodsDesc, "field 'goodsDesc'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onViewClicked'");
    target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    ivImg1View = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to the
    // shared handler, which tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg1Del, "field 'ivImg1Del' and method 'onViewClicked'");
    target.ivImg1Del = Utils.castView(view, R.id.ivImg1Del, "field 'ivImg1Del'", ImageView.class);
    ivImg1DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onViewClicked'");
    target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    ivImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2Del, "field 'ivImg2Del' and method 'onViewClicked'");
    target.ivImg2Del = Utils.castView(view, R.id.ivImg2Del, "field 'ivImg2Del'", ImageView.class);
    ivImg2DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3, "field 'ivImg3' and method 'onViewClicked'");
    target.ivImg3 = Utils.castView(view, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    ivImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3Del, "field 'ivImg3Del' and method 'onViewClicked'");
    target.ivImg3Del = Utils.castView(view, R.id.ivImg3Del, "field 'ivImg3Del'", ImageView.class);
    ivImg3DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and confirm have no fields in the activity. They only get listeners, and references are
    // kept so those listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // target also serves as the bound flag, so a second unbind fails fast instead of running on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referring to these views after unbinding.
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsNun = null;
    target.goodsPrice = null;
    target.speedScore = null;
    target.goodsScore = null;
    target.serviceScore = null;
    target.goodsDesc = null;
    target.ivImg1 = null;
    target.ivImg1Del = null;
    target.ivImg2 = null;
    target.ivImg2Del = null;
    target.ivImg3 = null;
    target.ivImg3Del = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    ivImg1View.setOnClickListener(null);
    ivImg1View = null;
    ivImg1DelView.setOnClickListener(null);
    ivImg1DelView = null;
    ivImg2View.setOnClickListener(null);
    ivImg2View = null;
    ivImg2DelView.setOnClickListener(null);
    ivImg2DelView = null;
    ivImg3View.setOnClickListener(null);
    ivImg3View = null;
    ivImg3DelView.setOnClickListener(null);
    ivImg3DelView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
