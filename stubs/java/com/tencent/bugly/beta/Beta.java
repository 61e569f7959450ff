package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly Beta (com.tencent.bugly.beta), an upgrade service that can't be had here:
 * a check never finds an upgrade, so nothing is offered.
 */
public final class Beta {
    private Beta() {
    }

    public static void checkUpgrade() {
    }
}
