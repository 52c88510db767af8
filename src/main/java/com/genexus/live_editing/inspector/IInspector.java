/*
 * Declares an inspector that can be enabled, disabled and asked for a UI inspection.
 */
package com.genexus.live_editing.inspector;

public interface IInspector {
    void enable();
    void disable();

    void requestUIInspection();
}
