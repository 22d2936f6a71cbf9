/*
 * Single-method contract for push registration, handed out by ComponentManager.getPushService.
 */
package com.syvetor.basis.componentprovider.push

interface IPushService {
    fun register()
}
