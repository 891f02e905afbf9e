package com.fenralia.ananzu.activity;

import com.fenralia.api.ResultCallback;

class PayResultCallback implements ResultCallback {
  final AccountActivity host;

  PayResultCallback(AccountActivity host) {
    this.host = host;
  }

  /**
   * Code 100322 opens the real-name authentication with type 4; every other code, including 0, shows
   * responseMsg.
   */
  @Override
  public void onResult(int errType, String responseMsg) {
    // 错误码 100322 时跳转处理，其余提示错误信息
    if (100322 == errType) {
      RealNameAuthActivity.startRealNameAuthWithType(host.context, 4);
    } else {
      host.showColoredToast(host, responseMsg);
    }
  }
}
