/*
 * Runs the mod end to end: each play call starts a separate JVM on the current class path through
 * the Knot launcher, pipes a command script into it and checks that every expected fragment
 * appears in its merged output, so no player or world state carries from one call to the next.
 */
package caldevik;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SpiderBootsTest {
	static final String BOOTS = "give spider-boots-b2hhale7:caldevik\nuse\n";

	static void play(String commands, String... expected) throws Exception {
		Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot").redirectErrorStream(true).start();
		game.getOutputStream().write(commands.getBytes());
		// Closing stdin ends the game's input loop, so the process exits and readAllBytes below
		// can return.
		game.getOutputStream().close();
		String output = new String(game.getInputStream().readAllBytes());
		for (String line : expected) assertTrue(output.contains(line), output);
	}

	@Test
	void start() throws Exception {
		play("", "Initializing Spider Boots Mod!", "Client Initializer loaded.", "Combat tab: [1 spider-boots-b2hhale7:caldevik (glint)]");
	}

	@Test
	void use() throws Exception {
		play(BOOTS + BOOTS, "field_5812\nfeet 1 spider-boots", "field_5811");
	}

	@Test
	void landing() throws Exception {
		play(BOOTS + "fall 4\nfall 15\n", "health 19.0, air 300, y 64.0, climbing false, cobwebs 0", "health 18.0", "cobwebs 9");
		// A fresh process has no boots and full health, so the same 15-block fall costs ceil(15 -
		// 3) = 12, leaving 8.0.
		play("fall 15\n", "health 8.0");
	}

	@Test
	void walls() throws Exception {
		play(BOOTS + "climb 10\nclimb 300\n", "air 290, y 66.0, climbing true", "air 20, y 120.0, climbing false");
		play("climb 10\n", "air 300, y 64.0, climbing false");
	}
}
