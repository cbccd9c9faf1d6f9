package net.neoforged.neoforge.registries;

/** Stand-in for NeoForge's DeferredHolder; nothing here reads one. */
public class DeferredHolder<R, T extends R> {
}
