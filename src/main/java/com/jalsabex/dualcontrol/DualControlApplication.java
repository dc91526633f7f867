package com.jalsabex.dualcontrol;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * @Package: com.jalsabex.dualcontrol
 * @Description: Starts the dual control DAOs against the configured database (H2 in memory by default)
 */
@SpringBootApplication
public class DualControlApplication
{
	public static void main(String[] args)
	{
		// The default component scan finds beans only in this class's package and the packages
		// below it.
		SpringApplication.run(DualControlApplication.class, args);
	}
}
