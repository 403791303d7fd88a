package com.solvaTo.inquiry.parser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.inquiry.model.ListItemInfo;

/**
 * 
 * This class allows the parsing of an XML response for a two-value result.
 * 
 *
 */
public final class ResultParser extends DefaultHandler {

	/** The currently parsed tag.*/
	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	
	/** The parsed result.*/
	private ListItemInfo result = null;

	/**
	 * Creates a ResultParser.
	 */
	public ResultParser() {
		super();
	}
	
	/**
	 * Convenience method which allows the parsing of an XML response that 
	 * corresponds to a two-value result.
	 * @param is The InputStream containing the XML response data.
	 * @return The parsed result.
	 * @throws ParserConfigurationException If a SAXParser cannot be created 
	 * which satisfies the configuration requested.
	 * @throws IOException If any IO errors occur.
	 * @throws SAXException If any parse errors occur.
	 */
	public final ListItemInfo parseResult(final InputStream is) 
								throws IOException, ParserConfigurationException, SAXException {
		
		// Get factory
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities in the response
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Both features must be set before newSAXParser creates the parser.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Create parser
		final SAXParser parser = factory.newSAXParser();
		// Parse
		parser.parse(is, this);
		
		// return the parsed result
		return (result != null ? result : null);
	}

	/**
	 * RETCODE text goes to the name and RETMSG text to the value, and other tags are ignored.
	 * Either tag needs an ITEM start first, because result is only created there.
	 */
	@Override
	public final void characters(final char[] ch, final int start,
			final int length) {
		if (currentTag != null) {
			final String value = currentText.append(ch, start, length).toString();
			// Populate result with available data
			if ("RETCODE".equals(currentTag)) {
				result.setName(value);
			} else if ("RETMSG".equals(currentTag)) {
				result.setValue(value);
			} 
		}
	}

	@Override
	public final void endElement(final String uri, final String localName,
			final String qName) {
		// Closing an item needs no further work
		"ITEM".equals(qName);
		// Clearing on every end tag keeps text that follows a closing element out of the result.
		currentTag = null;
	}

	@Override
	public final void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes) {
		
		// A later ITEM replaces the earlier result. Only the last one is returned, or null when
		// the response holds no ITEM.
		if ("ITEM".equals(qName)) {
			result = new ListItemInfo();
		}
		
		currentTag = qName;		
		currentText.setLength(0);
	}

}
