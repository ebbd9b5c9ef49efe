package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain
{

    public static void main(String args[])
    {
        // Starts ApplicationImpl and serves until the process is asked to stop.
        Quarkus.run(args);
    }
}
