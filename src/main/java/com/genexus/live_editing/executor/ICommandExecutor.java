package com.genexus.live_editing.executor;

import com.genexus.live_editing.commands.IServerCommand;

// Command executor queues the server commands for processing.
public interface ICommandExecutor {
    /**
     * Queues the command for later processing; the caller does not wait for it to run.
     */
    void enqueue(IServerCommand serverCommand);
}
