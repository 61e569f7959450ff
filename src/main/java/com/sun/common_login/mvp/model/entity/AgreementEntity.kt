package com.sun.common_login.mvp.model.entity

/**
 * 协议: the text of an agreement.
 */
data class AgreementEntity(var text: String?)
