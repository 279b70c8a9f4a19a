CREATE TABLE IF NOT EXISTS toa_rundown (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	roID VARCHAR(255),
	roSlug VARCHAR(255),
	roChannel VARCHAR(255),
	roEdStart VARCHAR(255),
	roEdDur VARCHAR(255),
	roTrigger VARCHAR(255),
	macroIn VARCHAR(255),
	macroOut VARCHAR(255),
	status VARCHAR(255),
	active BOOLEAN
);

CREATE TABLE IF NOT EXISTS toa_story (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	fk_id INT,
	storyID VARCHAR(255),
	storySlug VARCHAR(255),
	storyNum VARCHAR(255),
	storyorder INT,
	status VARCHAR(255),
	storyBody TEXT,
	active BOOLEAN
);

CREATE TABLE IF NOT EXISTS toa_item (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	itemID VARCHAR(255),
	fk_id INT,
	itemSlug VARCHAR(255),
	objID VARCHAR(255),
	mosID VARCHAR(255),
	mosAbstract TEXT,
	itemChannel VARCHAR(255),
	itemEdStart INT,
	itemEdDur INT,
	itemUserTimingDur INT,
	itemTrigger VARCHAR(255),
	macroIn VARCHAR(255),
	macroOut VARCHAR(255),
	itemorder INT,
	active BOOLEAN
);

CREATE TABLE IF NOT EXISTS toa_object (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	objID VARCHAR(255),
	objSlug VARCHAR(255),
	mosAbstract TEXT,
	objGroup VARCHAR(255),
	objType VARCHAR(255),
	objTB VARCHAR(255),
	objRev VARCHAR(255),
	objDur VARCHAR(255),
	status VARCHAR(255),
	objAir VARCHAR(255),
	createdBy INT,
	created DATETIME,
	changedBy INT,
	changed DATETIME,
	description TEXT,
	active BOOLEAN,
	codec_id INT,
	inpoint VARCHAR(255),
	outpoint VARCHAR(255),
	keywords TEXT
);

CREATE TABLE IF NOT EXISTS toa_metadata (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	fk_id INT,
	fk_type VARCHAR(255),
	mosScope VARCHAR(255),
	mosSchema VARCHAR(255),
	mosPayload TEXT,
	active BOOLEAN
);

CREATE TABLE IF NOT EXISTS toa_path (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	fk_id INT,
	fk_type VARCHAR(255),
	techDescription VARCHAR(255),
	objPath TEXT,
	objPathType INT,
	active BOOLEAN
);

CREATE TABLE IF NOT EXISTS toa_objpathtype (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	fk_id INT,
	techDescription VARCHAR(255),
	objPath TEXT,
	active BOOLEAN
);

CREATE TABLE IF NOT EXISTS toa_codec (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	audio_format VARCHAR(255),
	bitrate VARCHAR(255),
	video_format VARCHAR(255),
	resolution VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS toa_message (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	messageId INT,
	messageType INT,
	mosid VARCHAR(255),
	ncsid VARCHAR(255),
	message TEXT,
	acked BOOLEAN,
	mustacked BOOLEAN,
	tries INT,
	server INT,
	port INT,
	done BOOLEAN,
	outu BOOLEAN
);

CREATE VIEW IF NOT EXISTS view_rundown AS
	SELECT id, roID, roSlug, roChannel, roEdStart, roEdDur, roTrigger, macroIn, macroOut, status, active FROM toa_rundown;

CREATE VIEW IF NOT EXISTS view_story AS
	SELECT id, fk_id, storyID, storySlug, storyNum, storyorder, status, storyBody, active FROM toa_story;

CREATE VIEW IF NOT EXISTS view_item AS
	SELECT id, itemID, fk_id, itemSlug, objID, mosID, mosAbstract, itemChannel, itemEdStart, itemEdDur, itemUserTimingDur, itemTrigger, macroIn, macroOut, itemorder, active FROM toa_item;

CREATE VIEW IF NOT EXISTS view_object AS
	SELECT id, objID, objSlug, mosAbstract, objGroup, objType, objTB, objRev, objDur, status, objAir, createdBy, created, changedBy, changed, description, active, codec_id, inpoint, outpoint, keywords FROM toa_object;

CREATE VIEW IF NOT EXISTS view_metadata AS
	SELECT id, fk_id, fk_type, mosScope, mosSchema, mosPayload, active FROM toa_metadata;

CREATE VIEW IF NOT EXISTS view_path AS
	SELECT id, fk_id, fk_type, techDescription, objPath, active, objPathType FROM toa_path;

CREATE VIEW IF NOT EXISTS view_objpath AS
	SELECT id, fk_id, techDescription, objPath, active FROM toa_objpathtype;
