/*
 * Base binding for the feedback screen. It holds the submit button, the text input, four included
 * feedback-item bindings and the included toolbar binding. A subclass resolves each of these from
 * the inflated layout and passes it up through this constructor. The subclass also implements
 * setFragment to store the screen's fragment in mFragment, which its click handling reads.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.view.feedback.FeedbackFragment;

public abstract class AbstractFeedbackBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatEditText feedbackInput;

  public final ItemFeedbackBinding itemDesign;

  public final ItemFeedbackBinding itemExperience;

  public final ItemFeedbackBinding itemFunctionality;

  public final ItemFeedbackBinding itemPerformance;

  public final ToolbarBinding toolbar;

  /**
   * Fragment that click callbacks forward to. It is null until setFragment is called, so handlers
   * check it before use.
   */
  protected FeedbackFragment mFragment;

  protected AbstractFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatEditText feedbackInput,
      AppCompatTextView howWeCanImprove, ItemFeedbackBinding itemDesign,
      ItemFeedbackBinding itemExperience, ItemFeedbackBinding itemFunctionality,
      ItemFeedbackBinding itemPerformance, AppCompatImageView ivFeedback,
      ToolbarBinding toolbarBinding, AppCompatTextView tvCareToShare, AppCompatTextView tvFeedback) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass supplies
    // the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.feedbackInput = feedbackInput;
    this.itemDesign = itemDesign;
    this.itemExperience = itemExperience;
    this.itemFunctionality = itemFunctionality;
    this.itemPerformance = itemPerformance;
    this.toolbar = toolbarBinding;
  }

  public abstract void setFragment(FeedbackFragment fragment);
}
