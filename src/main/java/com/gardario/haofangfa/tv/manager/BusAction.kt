/*
 * RxBus event tags; both purchase screens post the buy-success tag after a confirmed payment.
 */
package com.gardario.haofangfa.tv.manager

const val ACTION_LOGIN_SUCCESS = "action_login_success"

const val ACTION_GO_OUT_SUCCESS = "action_go_out_success"

/**
 * 购买成功
 */
const val ACTION_BUY_SUCCESS = "action_buy_success"
