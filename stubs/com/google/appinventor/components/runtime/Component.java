package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's Component, written from this project's calls: a part of a
 * screen, which fires events through EventDispatcher.
 */
public interface Component {
}
