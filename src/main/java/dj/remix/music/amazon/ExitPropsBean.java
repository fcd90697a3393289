package dj.remix.music.amazon;

/**
 * One app offered in the exit list: the name shown and the store link it opens.
 */
public class ExitPropsBean {
	/**
	 * Filled from the exit list's name and link fields, and neither value is checked.
	 */
	private final String name;
	private final String link;

	public ExitPropsBean(String name, String link) {
		this.name = name;
		this.link = link;
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}
}
