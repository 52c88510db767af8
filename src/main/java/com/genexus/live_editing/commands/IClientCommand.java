package com.genexus.live_editing.commands;

// Base interface of all the commands that can be sent from client to server.
public interface IClientCommand {
}
