/*
 * Loads the order's contract URL into the host's web view when an animation ends.
 */
package com.fenralia.ananzu.customer;

import android.view.animation.Animation;

class UrlLoadingAnimationListener
  implements Animation.AnimationListener
{
  final OrderDetailActivity host;

  UrlLoadingAnimationListener(OrderDetailActivity orderDetailActivity)
  {
    this.host = orderDetailActivity;
  }
  
  @Override
  public void onAnimationEnd(Animation animation)
  {
    // With no order detail loaded yet, the end of the animation loads nothing.
    if (this.host.orderDetail != null) {
      this.host.webView.loadUrl(this.host.orderDetail.getsConstractUrl());
    }
  }
  
  @Override
  public void onAnimationRepeat(Animation animation) {}
  
  @Override
  public void onAnimationStart(Animation animation) {}
}
