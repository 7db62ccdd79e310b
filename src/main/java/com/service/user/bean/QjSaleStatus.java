/*
 * Sale-state string constants built by StringDecoder.decode at interface initialization. Compare
 * them with equals; they cannot be used as switch labels.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjSaleStatus {
       String SALE_STATUS_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
       String SALE_STATUS_OUT = StringDecoder.decode(new byte[]{}, new byte[]{});
       String SALE_STATUS_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});
       String SALE_STATUS_COMING = StringDecoder.decode(new byte[]{}, new byte[]{});
}
