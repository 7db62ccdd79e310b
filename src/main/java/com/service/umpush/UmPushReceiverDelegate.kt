/*
 * Marker ARouter provider contract that declares no methods of its own.
 */
package com.service.umpush

import com.alibaba.android.arouter.facade.template.IProvider

interface UmPushReceiverDelegate : IProvider
