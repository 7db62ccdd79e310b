// Stand-in for AndroidEventBus (org.simple:androideventbus, not served): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode { MAIN, POST, ASYNC }
