/*
 * Downloads an XML version file from ConfigHandler.versionFileURL and compares its entries against
 * Ref.CUR_VERSION. It runs once when the class is loaded and again from init() while no message
 * has been set. The result goes into two static fields, VERSION_MESSAGE and NEWEST_VERSION, which
 * other code reads. The file is read synchronously on the calling thread, and any error is printed
 * while leaving both fields as they were.
 */
package cynono.bcTools.core.helper;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.lib.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VersionHelper {

	public final static String VERSION_FILE_URL = "https://raw.github.com/example-user/BCTools-Versions/master/version.xml";

	/**
	 * The XML is expected to hold a minecraft element with a version attribute, and official and
	 * development children that each carry name and link attributes.
	 */
	public final static String MC_KEY = "minecraft";
	public final static String MC_VERSION_KEY = "version";
	public final static String OFFICIAL_KEY = "official";
	public final static String DEVELOPMENT_KEY = "development";
	public final static String VERSION_NAME_KEY = "name";
	public final static String VERSION_LINK_KEY = "link";

	/**
	 * Both fields stay null when the fetch fails or when no entry counts as OUTDATED.
	 */
	public static Version NEWEST_VERSION;
	public static String VERSION_MESSAGE;

	static {
		setVersionInformation();
	}

	/**
	 * VERSION_MESSAGE stays null when nothing newer is found, so in that case every call
	 * re-downloads and re-parses the file.
	 */
	public static void init() {
		if (VERSION_MESSAGE == null) {
			setVersionInformation();
		}
	}

	public static final void setVersionInformation() {

		if ("1.6.4".contains("@VERSION_")) {
			VERSION_MESSAGE = "You are playing in a dev-enviroment.";
			NEWEST_VERSION = new Version("0", "0", "a", "0");
			return;
		} else {
			try {
				URL remoteVersionUrl = new URL(ConfigHandler.versionFileURL);
				DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				// the version file is remote, so external entities are not resolved
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbFactory.setExpandEntityReferences(false);
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				// A network or parse error here skips straight to the catch block.
				Document doc = dBuilder.parse(remoteVersionUrl.openStream());
				doc.getDocumentElement().normalize();

				NodeList mcVersions = doc.getElementsByTagName(MC_KEY);
				Element curMcVersion = null;
				for (int i = 0; i < mcVersions.getLength(); i++) {
					// get first known Item in list, which is in fact an Element
					if (mcVersions.item(i) != null && mcVersions.item(i).getNodeType() == Node.ELEMENT_NODE) {
						curMcVersion = (Element) mcVersions.item(i);
						break;
					}
				}

				// Only the first minecraft element is checked. If its version is not "1.6.4"
				// (compared ignoring case), nothing is set, even when a later element matches.
				if (curMcVersion != null && curMcVersion.getAttribute(MC_VERSION_KEY) != null
						&& curMcVersion.getAttribute(MC_VERSION_KEY).equalsIgnoreCase("1.6.4")) {

					// If either child is missing, item(0) gives null and the getAttribute calls
					// below throw NullPointerException, which the catch block absorbs.
					Element officialVersion = (Element) curMcVersion.getElementsByTagName(OFFICIAL_KEY).item(0);
					Element developmentVersion = (Element) curMcVersion.getElementsByTagName(DEVELOPMENT_KEY).item(0);

					String official_name = officialVersion.getAttribute(VERSION_NAME_KEY);
					String official_link = officialVersion.getAttribute(VERSION_LINK_KEY);
					String dev_name = developmentVersion.getAttribute(VERSION_NAME_KEY);
					String dev_link = developmentVersion.getAttribute(VERSION_LINK_KEY);

					// get newest one
					if (ConfigHandler.informVersionDev
							&& (Ref.CUR_VERSION.getState(Version.getVersionFromFile(dev_name)) == Version.VersionState.OUTDATED)) {
						VERSION_MESSAGE = "There's a new development version available (" + dev_name
								+ "). Consider updating here: " + dev_link;
						NEWEST_VERSION = Version.getVersionFromFile(dev_name);
					}

					// The official check runs after the development one, so when both are outdated
					// the official message and version overwrite the development ones.
					if (ConfigHandler.informVersionOfficial
							&& (Ref.CUR_VERSION.getState(Version.getVersionFromFile(official_name)) == Version.VersionState.OUTDATED)) {
						VERSION_MESSAGE = "There's a new official version available (" + official_name
								+ "). Consider Updating here: " + official_link;
						NEWEST_VERSION = Version.getVersionFromFile(official_name);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
