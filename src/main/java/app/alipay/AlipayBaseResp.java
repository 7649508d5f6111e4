/*
 * Constructed from an Alipay response Bundle, reading its error code, error message and
 * transaction keys.
 */
package app.alipay;

import android.os.Bundle;

public class AlipayBaseResp {
  
  public AlipayBaseResp(Bundle bundle) {
    bundle.getInt("alipay_baseresp_errcode");
    bundle.getString("alipay_baseresp_errstr");
    bundle.getString("alipay_basereq_transaction");
  }

}
